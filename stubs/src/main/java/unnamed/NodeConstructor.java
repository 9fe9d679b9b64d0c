// Stand-in for ComposeUiNode's constructor as a node factory (NodeFactories.CONSTRUCTOR).
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<UiNode> {
}
