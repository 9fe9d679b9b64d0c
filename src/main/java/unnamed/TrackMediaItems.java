package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

/** Turns a track into the playable media item: its uri, metadata and the belnemex.* extras the player UI reads. */
public final class TrackMediaItems {
    private TrackMediaItems() {
    }

    public static MediaEntry toMediaItem(Track track) {
        Bundle extras = new Bundle();
        extras.putString("belnemex.artworkId", track.artworkId);
        extras.putString("belnemex.format", track.container == null ? null : track.container.toUpperCase(Locale.ROOT));
        if (track.sampleRate != null) {
            extras.putInt("belnemex.sampleRate", track.sampleRate);
        }
        if (track.bitsPerSample != null) {
            extras.putInt("belnemex.bits", track.bitsPerSample);
        }
        if (track.lossless != null) {
            extras.putBoolean("belnemex.lossless", track.lossless);
        }
        Uri artwork = track.artworkId == null ? null : Uri.parse("belnemex://artwork/" + track.artworkId);
        // Media type 1 is media3's MEDIA_TYPE_MUSIC.
        EntryMetadata metadata = new EntryMetadata(track.title, track.artist, track.album, null, artwork, false, true, 1,
                track.durationMs, extras);
        return new MediaEntry(track.id, null, new MediaEntryInfo(Uri.parse("belnemex://track/" + track.id), track.mimeType), null, metadata, null);
    }
}
