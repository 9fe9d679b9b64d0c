// Stand-in for WorkManager's WorkManagerTaskExecutor: the main-thread handler and the serial task executor.
package unnamed;

import android.os.Handler;

public final class WorkManagerTaskExecutor {
    public final Handler handler;
    public final SerialTaskExecutor serialExecutor;

    public WorkManagerTaskExecutor(Handler handler, SerialTaskExecutor serialExecutor) {
        this.handler = handler;
        this.serialExecutor = serialExecutor;
    }
}
