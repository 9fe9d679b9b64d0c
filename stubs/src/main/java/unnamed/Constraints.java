// Stand-in for androidx.work.Constraints as WorkManager's Room DAO fragments build it (no job reaches it).
package unnamed;

import java.util.Set;

public final class Constraints extends WorkConstraints {
    public Constraints(NetworkRequest request, NetworkType type, boolean charging, boolean deviceIdle, boolean batteryNotLow,
            boolean storageNotLow, long contentUpdateDelay, long contentMaxDelay, Set contentUriTriggers) {
        super(request, type, charging, deviceIdle, batteryNotLow, storageNotLow, contentUpdateDelay, contentMaxDelay, contentUriTriggers);
    }
}
