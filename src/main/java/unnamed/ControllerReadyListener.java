package unnamed;

import java.util.concurrent.ExecutionException;

/** Runs when the controller has connected: keeps it, listens to it, runs the actions queued meanwhile and publishes. */
public final class ControllerReadyListener implements Runnable {
    private final MediaPlaybackController controller;
    private final ControllerFuture future;

    public ControllerReadyListener(MediaPlaybackController controller, ControllerFuture future, byte kind) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public void run() {
        SessionController player;
        try {
            player = (SessionController) future.get();
        } catch (ExecutionException | InterruptedException e) {
            // Refused or failed: a later command connects again.
            android.util.Log.w("MediaPlaybackController", "connection failed", e);
            controller.controller = null;
            return;
        }
        controller.player = player;
        player.addListener(controller.listener);
        while (!controller.pendingActions.isEmpty()) {
            ((Handler2) controller.pendingActions.removeFirst()).invoke(player);
        }
        controller.publishState();
    }
}
