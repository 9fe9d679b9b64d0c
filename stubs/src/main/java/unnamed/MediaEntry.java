// Stand-in for media3's MediaItem under the name MediaEntry (u82 is the same item under its renamed name).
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

    /** buildUpon(). */
    public Builder a() {
        return new Builder(this);
    }

    /** MediaItem.Builder: field a is the media id, a() builds. */
    public static final class Builder {
        public String a;
        private final MediaEntry item;

        Builder(MediaEntry item) {
            this.item = item;
            this.a = item.mediaId;
        }

        public u82 a() {
            return new u82(a, null, item.info, null, item.metadata, null);
        }
    }
}
