// Stand-in for WorkManager's WorkContinuationImpl under its other renamed name: a thin subtype of EnqueueOperation.
package unnamed;

import java.util.List;

public final class WorkChain extends EnqueueOperation {
    public WorkChain(WorkManagerHandle workManager, String name, Object policy, List<? extends WorkRequest> requests, int flags) {
        super(workManager, name, policy, requests, flags);
    }
}
