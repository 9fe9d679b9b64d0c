package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds one DAO of the database when its lazy accessor is first read: 0 track, 1 download, 2 favorite, 3 playlist. */
public final class DaoFactory implements Function0<Object> {
    public final RoomDatabaseBase db;
    public final byte kind;

    public DaoFactory(RoomDatabaseBase db, byte kind) {
        this.db = db;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new TrackDao(db);
            case 1:
                return new DownloadDao(db);
            case 2:
                return new FavoriteDao(db);
            default:
                return new PlaylistDao(db);
        }
    }
}
