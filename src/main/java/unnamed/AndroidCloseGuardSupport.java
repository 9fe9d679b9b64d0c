/*
 * Builds the list of connection adapters this device supports and creates a marker object used to
 * detect a response body that is never closed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.CloseGuard;

import java.util.ArrayList;
import java.util.logging.Level;

public final class AndroidCloseGuardSupport extends PlatformBase {
    public Context context;
    public final ArrayList enabledChecks;

    public AndroidCloseGuardSupport() {
        // The adapter kind built with argument 1 is a candidate only on SDK 37 and later.
        ArrayList<ConnectionAdapter> candidates = ArrayUtils.toArrayList(new ConnectionAdapter[]{Build.VERSION.SDK_INT >= 37 ? new PlatformAdapter((byte) 1) : null, new PlatformAdapter((byte) 0), new DeferredAdapter(StandardAdapterFactory.INSTANCE), new DeferredAdapter(ExtendedAdapterFactory.INSTANCE), new DeferredAdapter(BasicAdapterFactory.INSTANCE)});
        ArrayList supported = new ArrayList();
        // Only candidates reporting isSupported are kept, in the order listed.
        for (ConnectionAdapter adapter : candidates) {
            if (adapter.isSupported()) {
                supported.add(adapter);
            }
        }
        this.enabledChecks = supported;
    }

    public final Object createCloseGuard() {
        // On API 30 and later, this returns an opened platform CloseGuard carrying the close hint.
        // Below that, it returns a Throwable capturing the creation stack, but only when FINE
        // logging is on; otherwise it returns null, which callers must accept.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        if (logger.isLoggable(Level.FINE)) {
            return new Throwable("response.body().close()");
        }
        return null;
    }
}
