// Stand-in for androidx.work.impl.model.WorkSpec as WorkManager's Room DAO fragments build it (no job reaches it).
package unnamed;

public final class WorkSpec extends WorkSpecData {
    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, Data input, Data output,
            long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount,
            BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy, int periodCount, int generation,
            long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
            Boolean backoffOnSystemInterruptions) {
        // Only id and workerClassName are kept; every other argument, which androidx.work's
        // WorkSpec stores, is dropped.
        super(id, workerClassName);
    }
}
