// Stand-in for library helpers the code calls through CoreFns: observeTables is Room's createFlow (FlowUtil), launch
// is kotlinx.coroutines' launch, modelEquals compares Compose colour models, and the cached* fields are foundation's
// selection-handle image cache.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class CoreFns {
    public static ImageBitmapWrapper cachedImage;
    public static CanvasWrapper cachedCanvas;
    public static DrawScopeImpl cachedDrawScope;

    private CoreFns() {
    }

    /** scope.launch(context, start) { block }, with the defaults mask's bits 0 and 1 leaving context and start at theirs. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Callback2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    public static Flow observeTables(RoomDatabaseBase db, String[] tables, Function1 block) {
        return FlowUtil.createFlow(db, tables, block);
    }
}
