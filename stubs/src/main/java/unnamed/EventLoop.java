// Stand-in for kotlinx.coroutines' EventLoop (no job reaches it).
package unnamed;

public abstract class EventLoop {
    public abstract long processNextEvent();

    public abstract void incrementUseCount(boolean unconfined);

    public abstract void decrementUseCount(boolean unconfined);
}
