// Stand-in for androidx.sqlite's SQLiteDriver (renamed SqlDriver).
package unnamed;

public interface SqlDriver {
}
