// Stand-in for androidx.sqlite.SQLiteConnection (also DbConnection): one connection of a Room database over android.database.sqlite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteConnection implements DbConnection {
    public final SQLiteDatabase db;
    public final RoomDatabaseBase owner;

    public SQLiteConnection(SQLiteDatabase db, RoomDatabaseBase owner) {
        this.db = db;
        this.owner = owner;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(this, sql);
    }

    /** Runs one statement that returns no rows (SQLite.execSQL). */
    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
