// Stand-in for androidx.work.OutOfQuotaPolicy as WorkManager's Room DAO fragments name it.
package unnamed;

public enum OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
