// Stand-in for kotlinx.coroutines' BlockingCoroutine (no job reaches LibraryScreens' copy of runBlocking, so start
// refuses to run a block).
package unnamed;

public final class BlockingCoroutine {
    public final EventLoop eventLoop;
    private Object state = new IncompleteState() {
    };

    public BlockingCoroutine(CoroutineContextLike context, Thread thread, EventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    public void start(StartMode mode, BlockingCoroutine receiver, Callback2 block) {
        throw new UnsupportedOperationException("LibraryScreens.runBlocking: use kotlinx.coroutines.runBlocking");
    }

    public Object state() {
        return state;
    }

    public void cancelWith(Throwable cause) {
        state = new CompletedExceptionally(cause);
    }
}
