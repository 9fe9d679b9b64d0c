package unnamed;

import java.util.BitSet;

/** Republishes the controller's state after each batch of player events. */
public final class PlayerStateListener implements PlayerListener {
    private final MediaPlaybackController controller;

    public PlayerStateListener(MediaPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvents(Player player, BitSet events) {
        controller.publishState();
    }
}
