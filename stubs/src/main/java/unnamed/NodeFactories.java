// Stand-in for ComposeUiNode.Constructor: a layout node of the tree (kind "", shown as "clickable" when its
// modifier is).
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = () -> new UiNode("");

    private NodeFactories() {
    }
}
