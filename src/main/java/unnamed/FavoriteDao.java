package unnamed;

import kotlin.Unit;

/** The favorites table: the first commit's queries (TrackDbOperation 8, 9) and the insert. */
public final class FavoriteDao extends BaseDao {
    public FavoriteDao(RoomDatabaseBase database) {
        super(database);
    }

    public boolean isFavorite(String trackId) {
        return (Boolean) database.performBlocking(true, false, new TrackDbOperation(trackId, (byte) 8));
    }

    public void remove(String trackId) {
        database.performBlocking(false, true, new TrackDbOperation(trackId, (byte) 9));
    }

    /** Adds the favourite; one already stored is kept as it is. */
    public void insert(Favorite favorite) {
        database.performBlocking(false, true, connection -> {
            DaoSql.exec((SQLiteConnection) connection, "INSERT OR IGNORE INTO favorites (trackId, addedAt) VALUES (?, ?)",
                    favorite.trackId, favorite.addedAt);
            return Unit.INSTANCE;
        });
    }
}
