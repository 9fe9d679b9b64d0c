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

    @Override
    public boolean equals(Object other) {
        return other instanceof Playlist && id == ((Playlist) other).id && createdAt == ((Playlist) other).createdAt
                && name.equals(((Playlist) other).name) && java.util.Objects.equals(remoteId, ((Playlist) other).remoteId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, createdAt, remoteId);
    }
}
