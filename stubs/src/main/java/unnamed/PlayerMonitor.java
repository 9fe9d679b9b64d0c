// Stand-in for an ExoPlayer helper that follows the player on its own handler (renamed PlayerMonitor): keeps the wake and Wi-Fi locks held while playing.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.BitSet;

public final class PlayerMonitor {
    public final Object handler;
    public final Object player;
    public final Object listener;

    public PlayerMonitor(Looper looper, PlayerImpl player) {
        this.handler = new HandlerWrapper(new Handler(looper));
        this.player = player;
        this.listener = new PlayerListener() {
            @Override
            public void onEvents(Player p, BitSet events) {
                player.wakeLockManager.setStayAwake(p.isPlaying());
                player.wifiLockManager.setStayAwake(p.isPlaying());
            }
        };
        player.addListener((PlayerListener) listener);
    }
}
