// Stand-in for media3's MediaSessionStub.SessionTask (renamed tc2): a task run for a controller's request.
package unnamed;

public interface tc2 {
    Object j(k92 session, ia2 controller, int sequenceNumber);
}
