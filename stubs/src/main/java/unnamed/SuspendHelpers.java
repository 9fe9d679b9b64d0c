// Stand-in for library helpers the code calls through SuspendHelpers: performSuspending is Room's DBUtil.performSuspending, firstValue kotlinx.coroutines' Flow.first;
// run is an unidentified suspend function SuspendRestartContinuation resumes (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /** Runs the block on the database's connection, in a transaction when asked, and returns its result. */
    public static Object performSuspending(RoomDatabaseBase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.performBlocking(readOnly, inTransaction, block);
    }

    public static Object run(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("unidentified suspend function");
    }

    /** Flow.first() for a caller that may block until the flow's first value. */
    public static Object firstValue(kotlinx.coroutines.flow.Flow<?> flow) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, continuation));
    }
}
