// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (renamed ExecutorDispatcher): a dispatcher that may expose its executor.
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutorDispatcher extends TaskDispatcher {
    /** The dispatcher's own executor, null when it has none. */
    public Executor executor() {
        return null;
    }
}
