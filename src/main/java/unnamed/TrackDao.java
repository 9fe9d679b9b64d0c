/*
 * Gives access to the tracks table. Single reads pass a query object, picked by a kind byte, to
 * read. Live queries go through observe together with the tables they depend on. Writes build SQL
 * from COLUMNS: upsertAll binds each Track's columnValues to a statement built once in the static
 * block, and deleteByIds binds ids into an IN list. Values are bound by position, so this column
 * order must match Track.columnValues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** The tracks table: the first commit's query objects (TrackDbOperation, TrackQueries) run on the database, plus upsert and the IN-lists. */
public final class TrackDao extends BaseDao {
    /**
     * Twenty-seven names in the order of Track.columnValues; id must stay first because the upsert
     * builder skips index 0.
     */
    static final String[] COLUMNS = {"id", "title", "artist", "album", "albumArtist", "albumId", "artistId", "genre", "trackNo",
            "discNo", "year", "durationMs", "container", "codec", "mimeType", "lossless", "sampleRate", "bitsPerSample", "channels",
            "bitrate", "sizeBytes", "sha256", "artworkId", "originalName", "addedAt", "changeSeq", "searchText"};
    private static final String UPSERT;
    /**
     * Queries returning TrackWithState are tied to tracks, downloads and favorites; the summaries
     * further down are tied to tracks only.
     */
    private static final String[] WITH_STATE = {"tracks", "downloads", "favorites"};
    private static final String[] TRACKS = {"tracks"};

    static {
        StringBuilder update = new StringBuilder();
        // Starting at 1 keeps id, the conflict key, out of the update. Every other column takes
        // the incoming row's value, e.g. "title = excluded.title, artist = excluded.artist".
        for (int i = 1; i < COLUMNS.length; i++) {
            update.append(i == 1 ? "" : ", ").append(COLUMNS[i]).append(" = excluded.").append(COLUMNS[i]);
        }
        // A row whose id is already stored is updated in place instead of raising a conflict.
        UPSERT = "INSERT INTO tracks (" + String.join(", ", COLUMNS) + ") VALUES (" + DaoSql.placeholders(COLUMNS.length)
                + ") ON CONFLICT(id) DO UPDATE SET " + update;
    }

    public TrackDao(RoomDatabaseBase database) {
        super(database);
    }

    @SuppressWarnings("unchecked")
    private <T> Flow<T> observe(String[] tables, Function1 query) {
        // Unchecked cast: the element type comes from the query object, so the caller's type
        // parameter must match what that kind returns.
        return (Flow<T>) CoreFns.observeTables(database, tables, query);
    }

    public Track findById(String id) {
        return read(new TrackDbOperation(id, (byte) 23));
    }

    public Track findTrackById(String id) {
        return findById(id);
    }

    public Flow<TrackWithState> observeDetail(String id) {
        return observe(WITH_STATE, new TrackDbOperation(id, (byte) 22));
    }

    /** Tracks whose searchText contains {@code pattern}, at most 100. */
    public List<Track> search(String pattern) {
        return read(new TrackDbOperation(pattern, (byte) 21));
    }

    public Flow<List<TrackWithState>> observeAlbum(String albumId) {
        return observe(WITH_STATE, new TrackDbOperation(albumId, (byte) 20));
    }

    public Flow<List<TrackWithState>> observeGenre(String genre) {
        return observe(WITH_STATE, new TrackDbOperation(genre, (byte) 19));
    }

    /** The artist's tracks and every track on the albums they appear on. */
    public Flow<List<TrackWithState>> observeArtist(String artistId) {
        return observe(WITH_STATE, new TrackDbOperation(artistId, (byte) 18));
    }

    public Flow<List<TrackWithState>> observeFavorites() {
        return observe(WITH_STATE, new TrackQueries((byte) 14));
    }

    public Flow<List<TrackWithState>> observeDownloads() {
        return observe(WITH_STATE, new TrackQueries((byte) 15));
    }

    public Flow<List<TrackWithState>> observeAll() {
        return observe(WITH_STATE, new TrackQueries((byte) 16));
    }

    public List<Track> getDownloaded() {
        return read(new TrackQueries((byte) 17));
    }

    public List<String> getAllIds() {
        // TrackQueries kinds are a separate set from TrackDbOperation kinds, so 20 here is not the
        // album query.
        return read(new TrackQueries((byte) 20));
    }

    public Flow<List<ArtistSummary>> observeArtists() {
        return observe(TRACKS, new TrackQueries((byte) 21));
    }

    public Flow<List<AlbumSummary>> observeAlbums() {
        return observe(TRACKS, new TrackQueries((byte) 22));
    }

    public Flow<List<GenreSummary>> observeGenres() {
        return observe(TRACKS, new TrackQueries((byte) 23));
    }

    /** Inserts new tracks and updates the ones already stored (by id), in one transaction. */
    public void upsertAll(List<Track> tracks) {
        database.performBlocking(false, true, connection -> {
            for (Track track : tracks) {
                // Each track's 27 values are bound positionally against UPSERT; an empty list runs
                // no statements.
                DaoSql.exec((SQLiteConnection) connection, UPSERT, track.columnValues());
            }
            return Unit.INSTANCE;
        });
    }

    /** The stored tracks among {@code ids}; unknown ids are left out. */
    public List<Track> getByIds(List<String> ids) {
        return read(connection -> {
            List<Track> tracks = new ArrayList<>();
            for (String id : ids) {
                // Reuses findById's kind-23 lookup for each id within the one read, so results
                // follow the order of ids and a repeated id yields its track again.
                Track track = (Track) new TrackDbOperation(id, (byte) 23).invoke(connection);
                if (track != null) {
                    tracks.add(track);
                }
            }
            return tracks;
        });
    }

    public void deleteByIds(List<String> ids) {
        database.performBlocking(false, true, connection -> {
            // The ids are passed as bound arguments, never spliced into the SQL text.
            DaoSql.exec((SQLiteConnection) connection, "DELETE FROM tracks WHERE id IN (" + DaoSql.placeholders(ids.size()) + ")",
                    ids.toArray());
            return Unit.INSTANCE;
        });
    }
}
