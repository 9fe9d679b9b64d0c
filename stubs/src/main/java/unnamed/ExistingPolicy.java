// Stand-in for androidx.work.ExistingWorkPolicy (renamed): REPLACE cancels unfinished work of the same name first.
package unnamed;

public enum ExistingPolicy { REPLACE }
