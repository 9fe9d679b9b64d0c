// Stand-in for ComposeUiNode's setters (measure policy, locals, key hash, modifier) and
// Alignment.CenterVertically; only the modifier shows on the node: its click handler and descriptions.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutKeys {
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final Function2<UiNode, Object, kotlin.Unit> policyKey = (node, value) -> kotlin.Unit.INSTANCE;
    public static final Function2<UiNode, Object, kotlin.Unit> compositionLocalsKey = policyKey;
    public static final Function2<UiNode, Object, kotlin.Unit> hashKey = policyKey;
    public static final Function2<UiNode, Object, kotlin.Unit> modifierKey = (node, value) -> {
        Modifier.applyTo(node, value);
        return kotlin.Unit.INSTANCE;
    };
}
