// Stand-in for media3's DefaultRenderersFactory (renamed RendererConfig): the options PlaybackService sets.
package unnamed;

import android.content.Context;

public final class RendererConfig {
    public Context context;
    public CodecSelector codecSelector;
    public boolean decoderFallbackEnabled;
    public int extensionRendererMode;

    public RendererConfig(int unused) {
    }
}
