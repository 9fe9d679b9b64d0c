// Stand-in for androidx.work.BackoffPolicy as WorkManager's Room DAO fragments name it.
package unnamed;

public enum BackoffPolicy { EXPONENTIAL, LINEAR }
