// Stand-in for media3's MediaMetadata under the name EntryMetadata, built from its MediaMetadataBuilder.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class EntryMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence album;
    public final CharSequence subtitle;
    public final Uri artworkUri;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer mediaType;
    public final Long durationMs;
    public final Bundle extras;

    public EntryMetadata(CharSequence title, CharSequence artist, CharSequence album, CharSequence subtitle, Uri artworkUri,
            Boolean isBrowsable, Boolean isPlayable, Integer mediaType, Long durationMs, Bundle extras) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.subtitle = subtitle;
        this.artworkUri = artworkUri;
        this.isBrowsable = isBrowsable;
        this.isPlayable = isPlayable;
        this.mediaType = mediaType;
        this.durationMs = durationMs;
        this.extras = extras;
    }

    /** Built from its builder. */
    public EntryMetadata(MediaMetadataBuilder b) {
        this(b.title, null, null, b.subtitle, b.artworkUri, b.isBrowsable, b.isPlayable, b.mediaType, null, null);
    }
}
