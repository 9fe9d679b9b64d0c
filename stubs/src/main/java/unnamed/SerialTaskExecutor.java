// Stand-in for WorkManager's SerialExecutorImpl (renamed): runs its tasks one at a time, in order.
package unnamed;

import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }
}
