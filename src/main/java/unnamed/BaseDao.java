package unnamed;

import kotlin.jvm.functions.Function1;

/** What the four DAOs share: the database, under the names other files use (db, database, a), and a blocking read. */
public abstract class BaseDao {
    public final RoomDatabaseBase db;
    public final RoomDatabaseBase database;
    public final RoomDatabaseBase a;

    protected BaseDao(RoomDatabaseBase db) {
        this.db = db;
        this.database = db;
        this.a = db;
    }

    @SuppressWarnings("unchecked")
    protected <T> T read(Function1 query) {
        return (T) db.performBlocking(true, false, query);
    }
}
