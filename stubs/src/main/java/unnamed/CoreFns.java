// Stand-in for library helpers the code calls through CoreFns: observeTables is Room's createFlow (FlowUtil).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class CoreFns {
    private CoreFns() {
    }

    public static Flow observeTables(RoomDatabaseBase db, String[] tables, Function1 block) {
        return FlowUtil.createFlow(db, tables, block);
    }
}
