// Stand-in for kotlinx.coroutines' SupervisorJob() (SupervisorKt) under the name JobUtil.supervisorJob.
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class JobUtil {
    private JobUtil() {
    }

    public static Job supervisorJob() {
        return new Job(SupervisorKt.SupervisorJob(null));
    }
}
