// Stand-in for Room's SQLiteStatementUtil.getColumnIndexOrThrow under its renamed name c42.n.
package unnamed;

public final class c42 {
    private c42() {
    }

    public static int n(i04 statement, String name) {
        return DbHelpers.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }
}
