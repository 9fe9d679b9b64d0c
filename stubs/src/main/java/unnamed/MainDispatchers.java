// Stand-in for kotlinx.coroutines' Dispatchers.Main under the holder MainDispatchers.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
}
