// Stand-in for Room's SupportSQLiteOpenHelper.Callback of the connection manager (renamed OpenHelperCallback).
package unnamed;

public final class OpenHelperCallback {
    public final Object manager;
    public final int version;

    public OpenHelperCallback(Object manager, int version) {
        this.manager = manager;
        this.version = version;
    }
}
