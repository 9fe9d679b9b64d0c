/*
 * Session task that acts on one media id, chosen by kind. Kind 0 hands the request to the
 * session's unsubscribe handler. Any other kind launches a PlaybackServiceTask through the library
 * callback, attaches a LibraryResultListener that runs on the application-thread executor, and
 * returns the pending future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlayRequest implements SessionTask {
    public final byte kind;
    public final String mediaId;

    public PlayRequest(String mediaId, byte kind) {
        this.kind = kind;
        this.mediaId = mediaId;
    }

    @Override
    public final Object run(MediaSessionImpl session, ControllerInfo request, int sequenceNumber) {
        String mediaId = this.mediaId;
        switch (this.kind) {
            case 0:
                return session.onUnsubscribeOnHandler(request, mediaId);
            default:
                PlaybackSessionCallback callback = session.libraryCallback;
                MediaSession instance = session.instance;
                ControllerInfo resolved = session.resolveControllerInfoForCallback(request);
                // These getClass calls throw NullPointerException early when any of the four
                // references is null, before any work is launched.
                callback.getClass();
                instance.getClass();
                resolved.getClass();
                mediaId.getClass();
                ListenableFuture<Object> pending = callback.launchFuture(new PlaybackServiceTask(callback.service, mediaId, null, (byte) 6));
                // The listener is added before the future is returned. ListenableFuture still runs
                // a listener added after completion, immediately on the given executor, so the
                // result is never missed.
                pending.addListener(new LibraryResultListener(session, pending, request, (byte) 0), new ApplicationThreadExecutor(session, (byte) 0));
                return pending;
        }
    }
}
