// Stand-in for kotlinx.coroutines' CoroutineScope(context) and scope.cancel(cause) (CoroutineScopeKt) under the name ScopeUtil.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtil {
    private ScopeUtil() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        // Unlike kotlinx.coroutines, which returns its scope object itself, this returns a wrapper
        // that keeps only that scope's context, including the Job CoroutineScope adds when the
        // context has none.
        return scope::getCoroutineContext;
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
