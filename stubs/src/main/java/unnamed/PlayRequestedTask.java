// Stand-in for MediaSessionService's onPlayRequested task posted to the main thread: asks again there.
package unnamed;

public class PlayRequestedTask implements java.util.concurrent.Callable<Object> {
    private final TypedHolder holder;
    private final MediaSession session;

    public PlayRequestedTask(TypedHolder holder, MediaSession session, byte kind) {
        this.holder = holder;
        this.session = session;
    }

    @Override
    public Object call() {
        return holder.getLibraryResult(session);
    }
}
