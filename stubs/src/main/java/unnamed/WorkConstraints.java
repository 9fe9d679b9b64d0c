// Stand-in for androidx.work.Constraints (renamed; Constraints is its thin subtype): what must hold before a worker runs.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class WorkConstraints {
    public static final WorkConstraints NONE =
            new WorkConstraints(null, NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    /** The only one WorkManagerHandle checks; the others are kept as given. */
    public final NetworkType requiredNetworkType;
    public final boolean requiresStorageNotLow;

    public WorkConstraints(NetworkRequest networkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
