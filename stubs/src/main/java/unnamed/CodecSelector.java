// Stand-in for media3's MediaCodecSelector (renamed CodecSelector); nothing is decoded.
package unnamed;

import android.content.Context;

public final class CodecSelector {
    public CodecSelector(Context context) {
    }
}
