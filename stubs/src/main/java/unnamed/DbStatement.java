// Stand-in for androidx.sqlite.SQLiteStatement under the name DbStatement; SQLiteStatement implements it.
package unnamed;

public interface DbStatement extends AutoCloseable {
    void bindLong(int index, long value);

    boolean step();

    String getString(int index);

    long getLong(int index);

    boolean isNull(int index);

    byte[] getBlob(int index);

    @Override
    void close();
}
