// Stand-in for media3's MediaSessionImpl / MediaLibrarySessionImpl (renamed k92): the session id, the app's callback F,
// the session E, the application handler; E(controller) resolves the controller the app sees, A is the unsubscribe task.
package unnamed;

import android.os.Handler;

public final class k92 {
    public final String sessionId;
    public final PlaybackSessionCallback F;
    /** The same callback under the name the legacy stub reads; t (the player wrapper) is null: no legacy controller binds. */
    public final PlaybackSessionCallback e;
    i13 t;
    boolean p;
    public final y82 E;
    public final Handler applicationHandler;

    public k92(String sessionId, y82 session, PlaybackSessionCallback callback, Handler applicationHandler) {
        this.sessionId = sessionId;
        this.E = session;
        this.F = callback;
        this.e = callback;
        this.applicationHandler = applicationHandler;
    }

    /** verifyApplicationThread, r (connect a controller) and i (handle a play request): compile-only. */
    void I() {
    }

    void r(ia2 controller) {
    }

    void i(ia2 controller, boolean playIfSuppressed) {
    }

    public ia2 E(ia2 controller) {
        return controller;
    }

    /** Unsubscribe: nothing is subscribed, so it succeeds at once. */
    public Object A(ia2 controller, String parentId) {
        return ResolvableFuture.done(null);
    }

    public void release() {
        ((LibrarySession) E).released = true;
    }
}
