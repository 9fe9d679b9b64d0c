// Stand-in for androidx.work.ExistingPeriodicWorkPolicy: KEEP leaves unfinished work of the same name in place.
package unnamed;

public enum ExistingPeriodicWorkPolicy { KEEP }
