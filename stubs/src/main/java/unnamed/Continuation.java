// Stand-in for Compose BroadcastFrameClock's FrameAwaiter under the name Continuation: handler is onFrame, result the continuation.
package unnamed;

public class Continuation {
    public Handler2 handler;
    public Result result;
}
