// Stand-in for Room's connection pool (renamed ConnectionPoolHolder) over a driver and a file name.
package unnamed;

public final class ConnectionPoolHolder {
    public final SqlDriver driver;
    public final String fileName;

    public ConnectionPoolHolder(SqlDriver driver, String fileName, ConnectionHook hook) {
        this.driver = driver;
        this.fileName = fileName;
    }
}
