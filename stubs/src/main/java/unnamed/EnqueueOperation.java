// Stand-in for WorkManager's WorkContinuationImpl (renamed; WorkChain is its other name): requests enqueued as unique work.
package unnamed;

import java.util.List;

public class EnqueueOperation {
    private final WorkManagerHandle workManager;
    private final String name;
    private final Object policy;
    private final List<? extends WorkRequest> requests;

    public EnqueueOperation(WorkManagerHandle workManager, String name, Object policy, List<? extends WorkRequest> requests,
            int flags) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.enqueueUniqueWork(name, policy == ExistingPeriodicWorkPolicy.KEEP, requests);
    }
}
