// Stand-in for MediaSessionStub's "send the library result to the controller" listener (renamed i92). An in-process controller
// holds the same future, so nothing is sent: a failure is logged.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class i92 implements Runnable {
    private final ListenableFuture<Object> future;

    public i92(k92 session, ListenableFuture<Object> future, ia2 controller, byte kind) {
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
