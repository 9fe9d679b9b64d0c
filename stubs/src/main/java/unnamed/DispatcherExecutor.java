// Stand-in for kotlinx.coroutines' CoroutineDispatcher.asExecutor() (renamed DispatcherExecutor).
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        // Always dispatches; kotlinx.coroutines' executor runs the command inline when
        // isDispatchNeeded is false.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
