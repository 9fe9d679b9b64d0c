// Stand-in for Room's getTotalChangedRows (SELECT changes()) under the name ConnectionHelpers.
package unnamed;

public final class ConnectionHelpers {
    private ConnectionHelpers() {
    }

    public static int getTotalChangedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
