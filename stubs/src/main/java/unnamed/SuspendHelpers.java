// Stand-in for library helpers the code calls through SuspendHelpers: performSuspending is Room's DBUtil.performSuspending.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /** Runs the block on the database's connection, in a transaction when asked, and returns its result. */
    public static Object performSuspending(RoomDatabaseBase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.performBlocking(readOnly, inTransaction, block);
    }
}
