// Stand-in for androidx.sqlite's SupportSQLiteDriver (renamed): a driver over an open helper.
package unnamed;

public final class SupportSqliteDriver implements SqlDriver {
    public DatabaseConfig.OpenHelper openHelper;
}
