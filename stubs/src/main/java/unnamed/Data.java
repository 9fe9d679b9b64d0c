// Stand-in for androidx.work.Data as WorkManager's Room DAO fragments name it (only EMPTY is used).
package unnamed;

public final class Data extends androidx.work.Data {
    public static final Data EMPTY = new Data();
}
