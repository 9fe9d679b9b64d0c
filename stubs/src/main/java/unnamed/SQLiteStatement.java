// Stand-in for androidx.sqlite.SQLiteStatement (also DbStatement): a prepared statement over android.database.sqlite.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;

public class SQLiteStatement implements DbStatement {
    private final SQLiteConnection connection;
    private final SQLiteProgram program;
    private Cursor cursor;
    private boolean done;

    SQLiteStatement(SQLiteConnection connection, String sql) {
        this.connection = connection;
        String head = sql.trim().toUpperCase(java.util.Locale.ROOT);
        if (head.startsWith("SELECT") || head.startsWith("WITH")) {
            // The cursor is made now (its columns are known before the first step); the query runs
            // at the first step, with the values bound by then.
            SQLiteProgram[] query = new SQLiteProgram[1];
            cursor = connection.db.rawQueryWithFactory((db, driver, table, q) -> {
                query[0] = q;
                return new SQLiteCursor(driver, table, q);
            }, sql, null, null);
            program = query[0];
        } else {
            program = connection.db.compileStatement(sql);
        }
    }

    public void bindText(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    /** Moves to the next row; a statement without rows runs once and returns false. */
    @Override
    public boolean step() {
        if (cursor != null) {
            return cursor.moveToNext();
        }
        if (!done) {
            done = true;
            ((android.database.sqlite.SQLiteStatement) program).execute();
            // Unlike androidx.sqlite's statement, which knows nothing of Room, a write outside a
            // transaction refreshes the owning database's invalidation tracker at once.
            if (!connection.db.inTransaction()) {
                connection.owner.invalidationTracker.refresh();
            }
        }
        return false;
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    @Override
    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        } else {
            program.close();
        }
    }
}
