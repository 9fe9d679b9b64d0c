// Stand-in for Room's DBUtil.performSuspending under its renamed name il1.y.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class il1 {
    private il1() {
    }

    public static Object y(RoomDatabaseBase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return SuspendHelpers.performSuspending(db, readOnly, inTransaction, block);
    }

    /** Coil's request.getExtra(key) (m). */
    public static Object m(ve1 request, Object key) {
        return request.o.a.containsKey(key) ? request.o.a.get(key) : request.q.e.a.get(key);
    }

    /** kotlin's toMap for Coil's extras (H). */
    public static Object H(java.util.Map<?, ?> map) {
        return new java.util.HashMap<>(map);
    }
}
