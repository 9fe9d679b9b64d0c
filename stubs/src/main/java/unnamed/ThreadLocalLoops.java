// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop (no job reaches it; no loop is made here).
package unnamed;

public final class ThreadLocalLoops {
    public static final ThreadLocal<EventLoop> LOCAL = new ThreadLocal<>();

    private ThreadLocalLoops() {
    }

    public static EventLoop current() {
        return LOCAL.get();
    }
}
