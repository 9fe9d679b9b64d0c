// Stand-in for MediaSessionImpl's application-thread executor (renamed h92): runs on the session's handler.
package unnamed;

import java.util.concurrent.Executor;

public final class h92 implements Executor {
    private final k92 session;

    public h92(k92 session, byte kind) {
        this.session = session;
    }

    @Override
    public void execute(Runnable command) {
        PlatformUtil.postOrRun(session.applicationHandler, command);
    }
}
