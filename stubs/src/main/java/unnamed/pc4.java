// Stand-in for Guava's TrustedListenableFutureTask (renamed pc4): when run, completes with the future its task q returns.
package unnamed;

public class pc4 extends ResolvableFuture implements Runnable {
    public oc4 q;

    @Override
    public void run() {
        try {
            setFuture((com.google.common.util.concurrent.ListenableFuture) q.task.call());
        } catch (Exception e) {
            setException(e);
        }
    }
}
