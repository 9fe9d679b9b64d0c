// Stand-in for kotlinx.coroutines' Dispatchers.Default under the holder DefaultDispatchers.
package unnamed;

public final class DefaultDispatchers {
    public static final TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
}
