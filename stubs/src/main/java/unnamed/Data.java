// Stand-in for androidx.work.Data as WorkManager's Room DAO fragments name it (EMPTY, and fromByteArray, which gives
// EMPTY: no job reaches it).
package unnamed;

public final class Data extends androidx.work.Data {
    public static final Data EMPTY = new Data();

    public static Data fromByteArray(byte[] bytes) {
        return Data.EMPTY;
    }
}
