// Stand-in for media3's MediaItem.LocalConfiguration under the name MediaEntryInfo.
package unnamed;

import android.net.Uri;

public final class MediaEntryInfo {
    public final Uri uri;
    public final String mimeType;

    public MediaEntryInfo(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
