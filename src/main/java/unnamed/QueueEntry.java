/*
 * Immutable record of one queue item for the player's list: the constructor sets all six public
 * final fields once, and they are read directly with no validation.
 */
package unnamed;

/** One queue item as the player UI lists it. */
public final class QueueEntry {
    public final int index;
    public final String mediaId;
    public final String title;
    public final String artist;
    public final String artworkId;
    public final String format;

    public QueueEntry(int index, String mediaId, String title, String artist, String artworkId, String format) {
        this.index = index;
        this.mediaId = mediaId;
        this.title = title;
        this.artist = artist;
        this.artworkId = artworkId;
        this.format = format;
    }
}
