// Stand-in for media3's AudioBecomingNoisyManager: while enabled, pauses the player when the audio output becomes noisy (headphones unplugged).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class BecomingNoisyManager extends BroadcastReceiver {
    private final Context context;
    private final Player player;
    private boolean registered;

    public BecomingNoisyManager(Context context, Player player) {
        this.context = context.getApplicationContext();
        this.player = player;
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_NOT_EXPORTED);
        } else if (!enabled && registered) {
            context.unregisterReceiver(this);
        }
        registered = enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pauses directly, where media3's manager calls its listener's onAudioBecomingNoisy
        // through a handler.
        player.pause();
    }
}
