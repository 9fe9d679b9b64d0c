// Stand-in for androidx.sqlite.SQLiteConnection under its renamed name a04 (prepare is b); SQLiteConnection implements it.
package unnamed;

public interface a04 {
    i04 b(String sql);
}
