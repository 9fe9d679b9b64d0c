/*
 * Runs each downloads-table operation as a block through database.performBlocking. Reads pass
 * (true, false) and writes pass (false, true). delete and get hand the track id to
 * TrackDbOperation with kinds 6 and 7, while the three other writes bind their values into SQL run
 * by DaoSql.exec. findByTrackId is get under another name.
 */
package unnamed;

import kotlin.Unit;

/** The downloads table: the first commit's queries (TrackDbOperation 6, 7) and the upsert. */
public final class DownloadDao extends BaseDao {
    public DownloadDao(RoomDatabaseBase database) {
        super(database);
    }

    public void delete(String trackId) {
        database.performBlocking(false, true, new TrackDbOperation(trackId, (byte) 6));
    }

    public Download get(String trackId) {
        // The result may be null: TrackIdAction reads it with ?.state and takes null as not
        // downloaded.
        return (Download) database.performBlocking(true, false, new TrackDbOperation(trackId, (byte) 7));
    }

    public Download findByTrackId(String trackId) {
        return get(trackId);
    }

    /** Updates the row of download.trackId (a removed download stays removed). */
    public void updateProgress(Download d) {
        database.performBlocking(false, true, connection -> {
            DaoSql.exec((SQLiteConnection) connection, "UPDATE downloads SET state = ?, bytesDone = ?, totalBytes = ?, error = ?,"
                    + " verifiedSha256 = ?, updatedAt = ? WHERE trackId = ?", d.state, d.bytesDone, d.totalBytes, d.error, d.verifiedSha256,
                    d.updatedAt, d.trackId);
            return Unit.INSTANCE;
        });
    }

    public void updateBytes(String trackId, long bytesDone, long totalBytes) {
        database.performBlocking(false, true, connection -> {
            // Changes only the two byte counts. state, error, checksum and updatedAt keep their
            // stored values, unlike in updateProgress.
            DaoSql.exec((SQLiteConnection) connection, "UPDATE downloads SET bytesDone = ?, totalBytes = ? WHERE trackId = ?", bytesDone,
                    totalBytes, trackId);
            return Unit.INSTANCE;
        });
    }

    public void upsert(Download download) {
        database.performBlocking(false, true, connection -> {
            // A new trackId inserts a row, and an existing one has every other column replaced. So
            // an upsert after delete brings the row back, which updateProgress does not do.
            DaoSql.exec((SQLiteConnection) connection, "INSERT INTO downloads (trackId, state, bytesDone, totalBytes, error, verifiedSha256,"
                    + " updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?) ON CONFLICT(trackId) DO UPDATE SET state = excluded.state,"
                    + " bytesDone = excluded.bytesDone, totalBytes = excluded.totalBytes, error = excluded.error,"
                    + " verifiedSha256 = excluded.verifiedSha256, updatedAt = excluded.updatedAt", download.trackId, download.state,
                    download.bytesDone, download.totalBytes, download.error, download.verifiedSha256, download.updatedAt);
            return Unit.INSTANCE;
        });
    }
}
