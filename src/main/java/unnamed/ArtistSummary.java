/*
 * Holds one artist row as five immutable fields, set straight from the constructor: the two counts
 * first, then the artist id, name and artwork id.
 */
package unnamed;

/** One artist of the Artists tab: tracks grouped by artistId. */
public final class ArtistSummary {
    public final int trackCount;
    public final int albumCount;
    public final String artistId;
    public final String name;
    public final String artworkId;

    public ArtistSummary(int trackCount, int albumCount, String artistId, String name, String artworkId) {
        this.trackCount = trackCount;
        this.albumCount = albumCount;
        this.artistId = artistId;
        this.name = name;
        this.artworkId = artworkId;
    }
}
