// Stand-in for library helpers under the holder SupportUtils: androidx.sqlite's execSQL and okio's source().buffer().
package unnamed;

import java.io.InputStream;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        connection.execSQL(sql);
    }

    public static okio.BufferedSource bufferedSource(InputStream stream) {
        return okio.Okio.buffer(okio.Okio.source(stream));
    }
}
