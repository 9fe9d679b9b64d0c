// Stand-in for androidx.sqlite.SQLiteStatement under its renamed name i04 (bindLong t, step j, getText f); SQLiteStatement implements it.
package unnamed;

public interface i04 extends DbStatement {
    default void t(int index, long value) {
        bindLong(index, value);
    }

    default boolean j() {
        return step();
    }

    default String f(int index) {
        return getString(index);
    }
}
