// Stand-in for Room's SQLiteStatementUtil.getColumnIndexOrThrow and WorkManager's WorkTypeConverters under the name CursorColumns.
package unnamed;

import java.util.LinkedHashSet;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndex(DbStatement statement, String name) {
        return DbHelpers.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }

    public static WorkState toWorkState(int value) {
        return WorkState.values()[value];
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return BackoffPolicy.values()[value];
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return OutOfQuotaPolicy.values()[value];
    }

    public static NetworkType toNetworkType(int value) {
        return NetworkType.values()[value];
    }

    /**
     * Ignores the bytes and gives an empty request, where WorkTypeConverters decodes them.
     */
    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        return new NetworkRequest();
    }

    /**
     * Likewise always empty, where WorkTypeConverters reads the stored triggers.
     */
    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return new LinkedHashSet();
    }
}
