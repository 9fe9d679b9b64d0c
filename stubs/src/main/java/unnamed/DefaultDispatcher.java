// Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default's class): hands each block on to the real
// Dispatchers.Default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class DefaultDispatcher extends ExecutorDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
