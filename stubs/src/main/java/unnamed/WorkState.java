// Stand-in for androidx.work.WorkInfo.State as WorkManager's Room DAO fragments name it.
package unnamed;

public enum WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
