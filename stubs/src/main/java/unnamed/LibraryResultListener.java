// Stand-in for MediaSessionStub's "send the library result to the controller" listener. An in-process controller
// holds the same future, so nothing is sent: a failure is logged.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryResultListener implements Runnable {
    private final ListenableFuture<Object> future;

    public LibraryResultListener(MediaSessionImpl session, ListenableFuture<Object> future, ControllerInfo controller, byte kind) {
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
