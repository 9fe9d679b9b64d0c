// Stand-in for androidx.room.RoomOpenDelegate under the name OpenDelegate: the schema's version, identity hash and tables.
package unnamed;

public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;

    protected OpenDelegate(int version, String identityHash) {
        this.version = version;
        this.identityHash = identityHash;
    }

    public abstract void createAllTables(SQLiteConnection connection);

    public void onOpen(SQLiteConnection connection) {
    }
}
