// Stand-in for androidx.room.InvalidationTracker: triggers mark written tables in a temp log; refresh tells the observers of those tables.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final RoomDatabaseBase db;
    private final String[] tables;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile boolean installed;

    /**
     * The shadow and view maps are ignored, so, unlike Room, an observer on a view name is never
     * told.
     */
    public InvalidationTracker(RoomDatabaseBase db, Map shadowTables, Map viewTables, String... tables) {
        this.db = db;
        this.tables = tables;
    }

    void install(SQLiteConnection c) {
        c.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tables.length; id++) {
            c.db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{id});
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                c.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_" + op + "` AFTER " + op
                        + " ON `" + tables[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                        + " AND invalidated = 0; END");
            }
        }
        installed = true;
    }

    /** Calls {@code onChange} after each write that touches one of {@code tableNames}; returns the handle removeObserver takes. */
    public Object addObserver(String[] tableNames, Runnable onChange) {
        Set<Integer> ids = new HashSet<>();
        for (String name : tableNames) {
            for (int id = 0; id < tables.length; id++) {
                // An unknown name is skipped silently, where Room's addObserver throws
                // IllegalArgumentException.
                if (tables[id].equalsIgnoreCase(name)) {
                    ids.add(id);
                }
            }
        }
        Observer observer = new Observer(ids, onChange);
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Reads and clears the tables written since the last refresh, then tells their observers. */
    public void refresh() {
        if (!installed) {
            return;
        }
        SQLiteDatabase sdb = db.connection.db;
        Set<?> ids;
        sdb.beginTransaction();
        try {
            SQLiteStatement statement = db.connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1");
            try {
                ids = (Set<?>) new TrackQueries((byte) 26).invoke(statement);
            } finally {
                statement.close();
            }
            if (!ids.isEmpty()) {
                sdb.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            sdb.setTransactionSuccessful();
        } finally {
            sdb.endTransaction();
        }
        for (Observer observer : observers) {
            for (Object id : ids) {
                if (observer.ids.contains(id)) {
                    // The observer runs once per refresh however many of its tables changed, where
                    // Room passes it the set of changed table names.
                    observer.onChange.run();
                    break;
                }
            }
        }
    }

    private static final class Observer {
        final Set<Integer> ids;
        final Runnable onChange;

        Observer(Set<Integer> ids, Runnable onChange) {
            this.ids = ids;
            this.onChange = onChange;
        }
    }
}
