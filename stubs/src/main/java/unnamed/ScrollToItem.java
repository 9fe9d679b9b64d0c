// Stand-in for the suspend lambda { listState.scrollToItem(index) } (kind 1) that a fast-scroll gesture launches.
package unnamed;

public final class ScrollToItem implements Callback2 {
    private final ListState listState;
    private final int index;

    public ScrollToItem(ListState listState, int index, kotlin.coroutines.Continuation<?> continuation, byte kind) {
        this.listState = listState;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        listState.scrollToItem(index);
        return kotlin.Unit.INSTANCE;
    }
}
