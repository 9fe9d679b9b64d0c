package unnamed;

import com.belnemex.app.playback.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;

public final class PlayRequest implements tc2 {
    public final byte kind;
    public final String mediaId;

    public PlayRequest(String mediaId, byte kind) {
        this.kind = kind;
        this.mediaId = mediaId;
    }

    @Override
    public final Object j(k92 session, ia2 request, int n) {
        byte kind = this.kind;
        String mediaId = this.mediaId;
        switch (kind) {
            case 0:
                return session.A(request, mediaId);
            // Any kind other than 0 launches a service task for the media id and returns that
            // future.
            default:
                PlaybackSessionCallback service = session.F;
                y82 flow = session.E;
                // The request is resolved before the task is launched.
                ia2 resolved = session.E(request);
                service.getClass();
                flow.getClass();
                resolved.getClass();
                mediaId.getClass();
                ListenableFuture<Object> pending = service.launchFuture(new PlaybackServiceTask((PlaybackService) service.service, mediaId, null, (byte) 6));
                // The listeners are attached before the future is returned, so the caller receives
                // it already wired.
                pending.addListener(new i92(session, pending, request, (byte) 0), new h92(session, (byte) 0));
                return pending;
        }
    }
}
