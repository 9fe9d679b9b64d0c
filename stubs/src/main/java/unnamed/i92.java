// Stand-in for MediaSessionStub's "send the library result to the controller" listener (renamed i92). An in-process controller
// holds the same future, so nothing is sent: a failure is logged.
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class i92 implements Runnable {
    private final wn3 future;

    public i92(k92 session, wn3 future, ia2 controller, byte kind) {
        this.future = future;
    }

    @Override
    public void run() {
        try {
            Futures.getDone(future);
        } catch (Exception e) {
            Logger.info("MediaSessionImpl", "Library result failed: " + e);
        }
    }
}
