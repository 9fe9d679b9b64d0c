// Stand-in for kotlinx.coroutines' Dispatchers.Default under the holder DispatcherHolder.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
    /** The same Dispatchers.Default under the name PlaybackService reads. */
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;
}
