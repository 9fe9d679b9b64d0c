// Stand-in for Compose BroadcastFrameClock's FrameAwaiter: onFrame and its continuation.
package unnamed;

public class FrameAwaiter {
    public Handler2 onFrame;
    public Continuation continuation;
}
