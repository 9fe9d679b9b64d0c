// Stand-in for Guava's TrustedListenableFutureTask (package-private in Guava): when run, completes with the future its
// task returns.
package unnamed;

public class TrustedListenableFutureTask extends ResolvableFuture implements Runnable {
    public TrustedFutureInterruptibleAsyncTask task;

    @Override
    public void run() {
        try {
            setFuture((com.google.common.util.concurrent.ListenableFuture) task.task.call());
        } catch (Exception e) {
            setException(e);
        }
    }
}
