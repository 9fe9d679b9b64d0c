/*
 * Holds one album row as immutable fields. The constructor hands albumId to AlbumItem as its id,
 * so id and albumId always hold the same value.
 */
package unnamed;

/** One album of the Albums tab: its tracks grouped by albumId. */
public final class AlbumSummary extends AlbumItem {
    public final String albumId;
    public final String title;
    public final String artist;
    public final Integer year;
    public final int trackCount;
    public final String artworkId;
    public final String lastAdded;
    /**
     * Boxed Integer, like year and maxBits, so a row can carry null where no value exists, instead
     * of zero.
     */
    public final Integer maxRate;
    public final Integer maxBits;
    public final boolean allLossless;

    public AlbumSummary(String albumId, String title, String artist, Integer year, int trackCount, String artworkId,
            String lastAdded, Integer maxRate, Integer maxBits, boolean allLossless) {
        // Album cards that see only AlbumItem read this id.
        super(albumId);
        this.albumId = albumId;
        this.title = title;
        this.artist = artist;
        this.year = year;
        this.trackCount = trackCount;
        this.artworkId = artworkId;
        this.lastAdded = lastAdded;
        this.maxRate = maxRate;
        this.maxBits = maxBits;
        this.allLossless = allLossless;
    }
}
