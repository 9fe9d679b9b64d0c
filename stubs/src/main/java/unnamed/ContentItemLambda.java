// Stand-in for AnimatedContent's per-state content block: composes content for its state (nothing animates, so
// there is no enter/exit transition around it). content is a composable (scope, state, composer, changed) -> Unit.
package unnamed;

public final class ContentItemLambda implements Callback2 {
    private final Object state;
    private final ContentScope scope;
    private final ComposableBlock content;

    public ContentItemLambda(Object state, TransitionState transition, TransitionKeys keys, Callback1 transitionSpec, ContentScope scope,
            SnapshotList currentStates, ComposableBlock content) {
        this.state = state;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        return content.invoke(scope, state, c, 0);
    }
}
