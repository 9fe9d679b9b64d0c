// Stand-in for Compose UI's PathNode.RelativeHorizontalTo.
package unnamed;

public final class RelativeHorizontalToNode extends PathNode {
    public RelativeHorizontalToNode(float dx) {
        super('h', dx);
    }
}
