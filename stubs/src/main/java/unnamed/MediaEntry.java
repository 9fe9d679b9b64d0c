// Stand-in for media3's MediaItem under the name MediaEntry.
package unnamed;

public class MediaEntry {
    public final String mediaId;
    /** The local configuration (uri, mime type); null for an item that must be resolved first. */
    public final MediaEntryInfo info;
    public final EntryMetadata metadata;

    public MediaEntry(String mediaId, MediaEntryInfo info, EntryMetadata metadata) {
        this.mediaId = mediaId;
        this.info = info;
        this.metadata = metadata;
    }

    /** (mediaId, clipping, localConfiguration, live, metadata, requestMetadata); clipping, live and request metadata are not kept. */
    public MediaEntry(String mediaId, Object clipping, MediaEntryInfo info, Object live, EntryMetadata metadata, Object requestMetadata) {
        this(mediaId, info, metadata);
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /** MediaItem.Builder. */
    public static final class Builder {
        public String mediaId;
        private final MediaEntry item;

        Builder(MediaEntry item) {
            this.item = item;
            this.mediaId = item.mediaId;
        }

        public MediaEntry build() {
            return new MediaEntry(mediaId, null, item.info, null, item.metadata, null);
        }
    }
}
