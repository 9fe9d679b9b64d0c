// Stand-in for Compose's LayoutNode.
package unnamed;

public class LayoutNode {
    public boolean isAttached() {
        return false;
    }
}
