// Stand-in for androidx.work.NetworkType as WorkManager's Room DAO fragments name it.
package unnamed;

public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
