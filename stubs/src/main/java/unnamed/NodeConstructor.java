// Stand-in for ComposeUiNode's constructor as a node factory (NodeFactories.CONSTRUCTOR, also GroupKeys.defaultKey).
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<UiNode> {
}
