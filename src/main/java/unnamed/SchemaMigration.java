package unnamed;

/** The app's schema migrations, picked by kind; kind 10 is BelnemexDatabase.MIGRATION_1_2. */
public final class SchemaMigration extends Migration {
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        if (kind != 10) {
            throw new IllegalStateException("Unknown migration kind " + kind);
        }
        // Version 2 adds the server id of playlists that come from the server (read-only lists).
        connection.execSQL("ALTER TABLE `playlists` ADD COLUMN `remoteId` TEXT");
    }
}
