// Stand-in for androidx.room.RoomDatabase under the name RoomDatabaseBase: opens the file over android.database.sqlite, migrates, runs blocks in transactions.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class RoomDatabaseBase {
    public InvalidationTracker invalidationTracker;
    public SQLiteConnection connection;
    private CoroutineDispatcher transactionDispatcher;

    public abstract List createAutoMigrations(LinkedHashMap map);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenDelegate createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    /**
     * Opens the database file {@code name} in the app's database directory (null: in memory). A new
     * file gets the delegate's tables; an older one runs the migrations up to the delegate's version.
     */
    public void init(Context context, String name, Migration... migrations) {
        OpenDelegate delegate = createOpenHelper();
        invalidationTracker = createInvalidationTracker();
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SQLiteConnection c = new SQLiteConnection(db, RoomDatabaseBase.this);
                delegate.createAllTables(c);
                writeIdentity(c, delegate);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
                SQLiteConnection c = new SQLiteConnection(db, RoomDatabaseBase.this);
                for (int version = from; version < to; ) {
                    Migration step = null;
                    for (Migration m : migrations) {
                        if (m.startVersion == version && m.endVersion <= to && (step == null || m.endVersion > step.endVersion)) {
                            step = m;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
                    }
                    step.migrate(c);
                    version = step.endVersion;
                }
                writeIdentity(c, delegate);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                SQLiteConnection c = new SQLiteConnection(db, RoomDatabaseBase.this);
                delegate.onOpen(c);
                invalidationTracker.install(c);
            }
        };
        connection = new SQLiteConnection(helper.getWritableDatabase(), this);
    }

    private static void writeIdentity(SQLiteConnection c, OpenDelegate delegate) {
        c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        c.db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{delegate.identityHash});
    }

    /** Runs {@code block} on the connection (DBUtil.performBlocking), in a transaction when asked. */
    public Object performBlocking(boolean readOnly, boolean inTransaction, Function1 block) {
        if (!inTransaction) {
            return block.invoke(connection);
        }
        beginTransaction();
        try {
            Object result = block.invoke(connection);
            setTransactionSuccessful();
            return result;
        } finally {
            endTransaction();
        }
    }

    public void beginTransaction() {
        connection.db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        connection.db.setTransactionSuccessful();
    }

    /** Ends the transaction; when it was the outermost one, observers of the written tables are told. */
    public void endTransaction() {
        connection.db.endTransaction();
        if (!connection.db.inTransaction()) {
            invalidationTracker.refresh();
        }
    }

    /** The one thread that suspending transactions run on, since a SQLite transaction belongs to a thread. */
    public synchronized CoroutineDispatcher getTransactionDispatcher() {
        if (transactionDispatcher == null) {
            transactionDispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "room-transaction");
                thread.setDaemon(true);
                return thread;
            }));
        }
        return transactionDispatcher;
    }
}
