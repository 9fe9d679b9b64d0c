/*
 * A ModifierNode whose traverse key is always TraverseKey.INSTANCE; source stays mutable.
 */
package unnamed;

public final class SupplierDelegate extends ModifierNode implements TraversableNode {
    public q source;

    @Override // unnamed.TraversableNode
    public final Object getTraverseKey() {
        return TraverseKey.INSTANCE;
    }
}
