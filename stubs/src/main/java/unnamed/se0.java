// Stand-in for MediaSessionService's onPlayRequested task posted to the main thread (renamed se0): asks again there.
package unnamed;

public class se0 implements java.util.concurrent.Callable<Object> {
    private final TypedHolder holder;
    private final y82 session;

    public se0(TypedHolder holder, y82 session, byte kind) {
        this.holder = holder;
        this.session = session;
    }

    @Override
    public Object call() {
        return holder.getLibraryResult(session);
    }
}
