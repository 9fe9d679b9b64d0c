// Stand-in for ExoPlayer's virtual device id tracker: the context it listens on and its listener.
package unnamed;

public final class DeviceIdTracker {
    public Object contextRef;
    public Object listener;
}
