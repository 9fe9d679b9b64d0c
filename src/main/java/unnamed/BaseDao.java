package unnamed;

import kotlin.jvm.functions.Function1;

/** What the four DAOs share: the database and a blocking read. */
public abstract class BaseDao {
    public final RoomDatabaseBase database;

    protected BaseDao(RoomDatabaseBase database) {
        this.database = database;
    }

    @SuppressWarnings("unchecked")
    protected <T> T read(Function1 query) {
        return (T) database.performBlocking(true, false, query);
    }
}
