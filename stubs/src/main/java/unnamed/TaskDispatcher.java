// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name TaskDispatcher (DefaultDispatcher is Dispatchers.Default).
package unnamed;

public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
