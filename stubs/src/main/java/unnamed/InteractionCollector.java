// Stand-in for the suspend block that collects an InteractionSource into a boolean state (kind 19; no job reaches
// it: no interaction reaches the tree, so the state stays false).
package unnamed;

public final class InteractionCollector implements Callback2 {
    public InteractionCollector(InteractionSrc source, MutableValue state, kotlin.coroutines.Continuation<?> continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
