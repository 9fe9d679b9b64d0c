// Stand-in for media3's DataSourceBitmapLoader built from a context (renamed ContextBitmapLoader), for legacy sessions only.
package unnamed;

import android.content.Context;

public final class ContextBitmapLoader {
    public ContextBitmapLoader(Context context) {
    }
}
