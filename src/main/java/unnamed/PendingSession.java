/*
 * Mutable record of one session being set up. The key, factory and pending queue stay fixed, while
 * the request, positions, timeline, flags and canceled state can be replaced.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingSession {
    public boolean canceled;
    public final Object key;
    public final SessionFactory factory;
    public SessionRequest request;
    public Position startPosition;
    public MediaTimeline timeline;
    public SessionFlags flags;
    public final ArrayDeque pending;
    public Position endPosition;

    public PendingSession(Object key, SessionFactory factory, SessionRequest request, Position startPosition, MediaTimeline timeline, SessionFlags flags) {
        this.key = key;
        this.factory = factory;
        this.request = request;
        this.startPosition = startPosition;
        this.timeline = timeline;
        this.flags = flags;
        this.pending = new ArrayDeque();
        // The end position starts as Position.NONE and canceled starts false.
        this.endPosition = Position.NONE;
    }
}
