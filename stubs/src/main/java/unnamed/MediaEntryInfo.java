// Stand-in for media3's MediaItem.LocalConfiguration under the name MediaEntryInfo.
package unnamed;

import android.net.Uri;

public final class MediaEntryInfo {
    public final Uri uri;
    public final String mimeType;
    /** Unset (C.TIME_UNSET) and no cache key: the app's items set neither. */
    public final long durationMs = -9223372036854775807L;
    public final String cacheKey = null;

    public MediaEntryInfo(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
