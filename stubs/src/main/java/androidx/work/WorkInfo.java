// Stand-in for androidx.work.WorkInfo: WorkManagerHandle's record of one enqueued request (what a host or test queries).
package androidx.work;

import java.util.Set;
import java.util.UUID;

import unnamed.WorkSpecData;
import unnamed.WorkState;

public final class WorkInfo {
    public final UUID id;
    public final String uniqueName;
    public final Set<String> tags;
    public final WorkSpecData spec;
    public final boolean periodic;
    public volatile WorkState state = WorkState.ENQUEUED;
    /** Runs that ended in retry since the last success (reset for periodic work after each period). */
    public volatile int runAttemptCount;
    /** What the running worker last reported; EMPTY when not running. */
    public volatile Data progress = Data.EMPTY;
    /** SystemClock.uptimeMillis() of the next run, or of the next constraint check. */
    public volatile long nextRunMillis;
    /** The worker of the current run, null between runs. */
    public volatile ListenableWorker worker;

    public WorkInfo(UUID id, String uniqueName, Set<String> tags, WorkSpecData spec, boolean periodic) {
        this.id = id;
        this.uniqueName = uniqueName;
        this.tags = tags;
        this.spec = spec;
        this.periodic = periodic;
    }

    @Override
    public String toString() {
        return "WorkInfo{" + uniqueName + " " + tags + " " + state + " attempts=" + runAttemptCount + " progress=" + progress + "}";
    }
}
