// Stand-in for TrustedListenableFutureTask's TrustedFutureInterruptibleAsyncTask: the task its future runs.
package unnamed;

public class TrustedFutureInterruptibleAsyncTask {
    final java.util.concurrent.Callable<?> task;

    public TrustedFutureInterruptibleAsyncTask(TrustedListenableFutureTask future, java.util.concurrent.Callable<?> task) {
        this.task = task;
    }
}
