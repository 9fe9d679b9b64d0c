// Stand-in for WorkManager's WorkManagerTaskExecutor (renamed): the main-thread handler and the serial task executor.
package unnamed;

import android.os.Handler;

public final class HeadersBuilder {
    public final Handler handler;
    public final SerialTaskExecutor serialExecutor;

    public HeadersBuilder(Handler handler, SerialTaskExecutor serialExecutor) {
        this.handler = handler;
        this.serialExecutor = serialExecutor;
    }
}
