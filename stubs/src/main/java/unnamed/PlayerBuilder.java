// Stand-in for media3's ExoPlayer.Builder (renamed PlayerBuilder): the options PlaybackService sets before building PlayerImpl.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Keeps the options as public fields, and the constructor ignores the renderers factory that
 * ExoPlayer.Builder builds its renderers from.
 */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public Supplier mediaSourceFactorySupplier;
    public Supplier loadControlSupplier;
    public AudioAttributes audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;
    public int wakeMode;
    public boolean wakeLockEnabled;
    public boolean deviceVolumeControlEnabled;
    public long seekBackIncrementMs = 5000;
    public long seekForwardIncrementMs = 15000;

    public PlayerBuilder(Context context, RendererConfig renderersFactory) {
        this.context = context;
    }
}
