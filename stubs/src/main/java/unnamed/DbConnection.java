// Stand-in for androidx.sqlite.SQLiteConnection under the name DbConnection; SQLiteConnection implements it.
package unnamed;

public interface DbConnection {
    DbStatement prepare(String sql);
}
