// Stand-in for ComposeUiNode's constructor as a node factory: a layout node of the tree.
package unnamed;

public final class GroupKeys {
    public static final kotlin.jvm.functions.Function0<UiNode> defaultKey = NodeFactories.CONSTRUCTOR;
}
