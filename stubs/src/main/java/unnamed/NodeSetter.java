// Stand-in for ComposeUiNode's setters (kind 1 measure policy, 2 composition locals, 3 composite key hash, 4 modifier),
// merged by R8 with an empty composable block (kind 0). Only the modifier shows on a node: its click handler and
// descriptions.
package unnamed;

public final class NodeSetter implements Callback2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (kind == 4) {
            Modifier.applyTo((UiNode) node, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
