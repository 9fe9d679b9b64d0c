// Stand-in for media3's MediaSessionStub.SessionTask: a task run for a controller's request.
package unnamed;

public interface SessionTask {
    Object run(MediaSessionImpl session, ControllerInfo controller, int sequenceNumber);
}
