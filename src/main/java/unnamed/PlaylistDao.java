package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/** The playlists and playlist_tracks tables: the first commit's queries (PlaylistQuery 3 and 7-10), insert, rename, the track lists and the server's lists. */
public final class PlaylistDao extends BaseDao {
    public PlaylistDao(RoomDatabaseBase database) {
        super(database);
    }

    /** The Listas tab's rows: each list with its track count, by name. */
    @SuppressWarnings("unchecked")
    public Flow<List<PlaylistSummary>> observeSummaries() {
        return CoreFns.observeTables(database, new String[]{"playlists", "playlist_tracks"}, connection -> {
            SQLiteStatement rows = ((SQLiteConnection) connection).prepare("SELECT p.id, p.name, p.remoteId, (SELECT COUNT(*) FROM"
                    + " playlist_tracks t WHERE t.playlistId = p.id) FROM playlists p ORDER BY p.name COLLATE NOCASE");
            try {
                List<PlaylistSummary> list = new java.util.ArrayList<>();
                while (rows.step()) {
                    list.add(new PlaylistSummary(rows.getLong(0), rows.getText(1), (int) rows.getLong(3), rows.isNull(2) ? null : rows.getText(2)));
                }
                return list;
            } finally {
                rows.close();
            }
        });
    }

    public List<String> getTrackIds(long playlistId) {
        return read(new PlaylistQuery(playlistId, (byte) 7));
    }

    /** Deletes the playlist; its entries go with it (ON DELETE CASCADE). */
    public void delete(long playlistId) {
        database.performBlocking(false, true, new PlaylistQuery(playlistId, (byte) 8));
    }

    /** The last position in the playlist, -1 when it is empty. */
    public int maxPosition(long playlistId) {
        return read(new PlaylistQuery(playlistId, (byte) 9));
    }

    public Playlist getById(long playlistId) {
        return read(new PlaylistQuery(playlistId, (byte) 10));
    }

    /** Stores the playlist (id 0: a new id is given) and returns its id. */
    public long insert(Playlist playlist) {
        return (Long) database.performBlocking(false, true, connection -> {
            SQLiteConnection c = (SQLiteConnection) connection;
            DaoSql.exec(c, "INSERT INTO playlists (id, name, createdAt, remoteId) VALUES (?, ?, ?, ?)",
                    playlist.id == 0 ? null : playlist.id, playlist.name, playlist.createdAt, playlist.remoteId);
            SQLiteStatement statement = c.prepare("SELECT last_insert_rowid()");
            try {
                statement.step();
                return statement.getLong(0);
            } finally {
                statement.close();
            }
        });
    }

    public void rename(long playlistId, String name) {
        database.performBlocking(false, true, connection -> {
            DaoSql.exec((SQLiteConnection) connection, "UPDATE playlists SET name = ? WHERE id = ?", name, playlistId);
            return Unit.INSTANCE;
        });
    }

    /** Appends the tracks after the playlist's last position, in their order. */
    public void addTracks(long playlistId, List<String> trackIds) {
        database.performBlocking(false, true, connection -> {
            int last = (Integer) new PlaylistQuery(playlistId, (byte) 9).invoke(connection);
            insertTracks((SQLiteConnection) connection, playlistId, trackIds, last + 1);
            return Unit.INSTANCE;
        });
    }

    /** Makes the tracks the playlist's whole content, at positions 0..n-1. */
    public void replaceTracks(long playlistId, List<String> trackIds) {
        database.performBlocking(false, true, connection -> {
            new PlaylistQuery(playlistId, (byte) 3).invoke(connection);
            insertTracks((SQLiteConnection) connection, playlistId, trackIds, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Makes the server's lists the local read-only copies (rows with a remoteId): a list new on the server is added,
     * one gone from it is deleted, and each list's name and tracks become the server's.
     */
    public void replaceRemoteLists(List<RemotePlaylist> lists) {
        database.performBlocking(false, true, connection -> {
            SQLiteConnection c = (SQLiteConnection) connection;
            Map<String, Long> local = new HashMap<>();
            SQLiteStatement rows = c.prepare("SELECT id, remoteId FROM playlists WHERE remoteId IS NOT NULL");
            try {
                while (rows.step()) {
                    local.put(rows.getText(1), rows.getLong(0));
                }
            } finally {
                rows.close();
            }
            for (RemotePlaylist list : lists) {
                Long id = local.remove(list.getId());
                if (id == null) {
                    id = insert(new Playlist(0, list.getName(), System.currentTimeMillis(), list.getId()));
                } else {
                    DaoSql.exec(c, "UPDATE playlists SET name = ? WHERE id = ?", list.getName(), id);
                    new PlaylistQuery(id, (byte) 3).invoke(c);
                }
                insertTracks(c, id, list.getTrackIds(), 0);
            }
            for (long gone : local.values()) {
                new PlaylistQuery(gone, (byte) 8).invoke(c);
            }
            return Unit.INSTANCE;
        });
    }

    private static void insertTracks(SQLiteConnection connection, long playlistId, List<String> trackIds, int first) {
        for (int i = 0; i < trackIds.size(); i++) {
            DaoSql.exec(connection, "INSERT INTO playlist_tracks (playlistId, position, trackId) VALUES (?, ?, ?)", playlistId,
                    first + i, trackIds.get(i));
        }
    }
}
