// Stand-in for Room's DBUtil.performSuspending under its renamed name il1.y.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class il1 {
    private il1() {
    }

    public static Object y(RoomDatabaseBase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return SuspendHelpers.performSuspending(db, readOnly, inTransaction, block);
    }
}
