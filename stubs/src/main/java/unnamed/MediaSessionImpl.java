// Stand-in for media3's MediaSessionImpl / MediaLibrarySessionImpl: the session id, the app's callback, the session
// (instance), the application handler; resolveControllerInfoForCallback resolves the controller the app sees,
// onUnsubscribeOnHandler is the unsubscribe task.
package unnamed;

import android.os.Handler;

public final class MediaSessionImpl {
    public final String sessionId;
    public final PlaybackSessionCallback libraryCallback;
    /** The same callback under the name the legacy stub reads; playerWrapper is null: no legacy controller binds. */
    public final PlaybackSessionCallback callback;
    PlayerWrapper playerWrapper;
    boolean playIfSuppressed;
    public final MediaSession instance;
    public final Handler applicationHandler;

    public MediaSessionImpl(String sessionId, MediaSession session, PlaybackSessionCallback callback, Handler applicationHandler) {
        this.sessionId = sessionId;
        this.instance = session;
        this.libraryCallback = callback;
        this.callback = callback;
        this.applicationHandler = applicationHandler;
    }

    /** verifyApplicationThread, r (connect a controller) and handleMediaControllerPlayRequest: compile-only. */
    void verifyApplicationThread() {
    }

    void r(ControllerInfo controller) {
    }

    void handleMediaControllerPlayRequest(ControllerInfo controller, boolean playIfSuppressed) {
    }

    public ControllerInfo resolveControllerInfoForCallback(ControllerInfo controller) {
        return controller;
    }

    /** Unsubscribe: nothing is subscribed, so it succeeds at once. */
    public Object onUnsubscribeOnHandler(ControllerInfo controller, String parentId) {
        return ResolvableFuture.done(null);
    }

    public void release() {
        ((LibrarySession) instance).released = true;
    }
}
