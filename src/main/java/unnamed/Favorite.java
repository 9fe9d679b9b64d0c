package unnamed;

/** A row of the favorites table (also called FavoriteEntity). */
public final class Favorite {
    public final String trackId;
    public final long addedAt;

    public Favorite(String trackId, long addedAt) {
        this.trackId = trackId;
        this.addedAt = addedAt;
    }

    /** Favourited now. */
    public Favorite(String trackId) {
        this(trackId, System.currentTimeMillis());
    }
}
