// Stand-in for WorkManager's launchOperation (renamed): runs an operation's block on the task executor.
package unnamed;

import java.util.concurrent.Executor;

public final class OperationLauncher {
    private OperationLauncher() {
    }

    public static void launch(Tracer tracer, String label, Executor executor, Runnable block) {
        executor.execute(block);
    }
}
