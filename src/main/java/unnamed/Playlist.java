package unnamed;

/** A row of the playlists table (also called PlaylistEntity); a remoteId marks a read-only list from the server. */
public final class Playlist {
    public final long id;
    public final String name;
    public final long createdAt;
    public final String remoteId;

    public Playlist(long id, String name, long createdAt, String remoteId) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.remoteId = remoteId;
    }
}
