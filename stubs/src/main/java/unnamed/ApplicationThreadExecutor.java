// Stand-in for MediaSessionImpl's application-thread executor: runs on the session's handler.
package unnamed;

import java.util.concurrent.Executor;

public final class ApplicationThreadExecutor implements Executor {
    private final MediaSessionImpl session;

    public ApplicationThreadExecutor(MediaSessionImpl session, byte kind) {
        this.session = session;
    }

    @Override
    public void execute(Runnable command) {
        PlatformUtil.postOrRun(session.applicationHandler, command);
    }
}
