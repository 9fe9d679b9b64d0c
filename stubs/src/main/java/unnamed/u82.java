// Stand-in for media3's MediaItem under its renamed name u82: MediaEntry with the 6-argument constructor.
package unnamed;

public class u82 extends MediaEntry {
    /** (mediaId, clipping, localConfiguration, live, metadata, requestMetadata); clipping, live and request metadata are not kept. */
    public u82(String mediaId, Object clipping, MediaEntryInfo info, Object live, EntryMetadata metadata, Object requestMetadata) {
        super(mediaId, info, metadata);
    }
}
