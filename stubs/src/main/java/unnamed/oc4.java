// Stand-in for TrustedListenableFutureTask's interruptible async task (renamed oc4): the task its future runs.
package unnamed;

public class oc4 {
    final java.util.concurrent.Callable<?> task;

    public oc4(pc4 future, java.util.concurrent.Callable<?> task) {
        this.task = task;
    }
}
