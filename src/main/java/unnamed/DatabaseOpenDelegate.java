/*
 * Defines the SQL schema of the app's database and builds it. build creates the generated database
 * class and initialises it with the application context and the one migration. createAllTables
 * runs every CREATE statement, in array order, on a connection. onOpen turns on SQLite foreign-key
 * enforcement each time a connection opens, and the playlist_tracks cascade depends on that. The
 * db field keeps the database this delegate was made for.
 */
package unnamed;

import android.content.Context;

import com.belnemex.app.data.local.BelnemexDatabase;
import com.belnemex.app.data.local.BelnemexDatabase_Impl;

/** The schema of BelnemexDatabase, version 2: the five tables the DAOs' queries read. */
public final class DatabaseOpenDelegate extends OpenDelegate {
    /** The database file in the app's database directory. */
    public static final String NAME = "belnemex.db";
    /**
     * IF NOT EXISTS lets a statement run again against a table that already exists without
     * failing. playlist_tracks is keyed by (playlistId, position), so a list holds one track at
     * each position, and the same track can sit at several positions.
     */
    public static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `album` TEXT,"
                    + " `albumArtist` TEXT, `albumId` TEXT, `artistId` TEXT, `genre` TEXT, `trackNo` INTEGER, `discNo` INTEGER,"
                    + " `year` INTEGER, `durationMs` INTEGER, `container` TEXT NOT NULL, `codec` TEXT, `mimeType` TEXT NOT NULL,"
                    + " `lossless` INTEGER, `sampleRate` INTEGER, `bitsPerSample` INTEGER, `channels` INTEGER, `bitrate` INTEGER,"
                    + " `sizeBytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `artworkId` TEXT, `originalName` TEXT,"
                    + " `addedAt` TEXT NOT NULL, `changeSeq` INTEGER NOT NULL, `searchText` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `downloads` (`trackId` TEXT NOT NULL, `state` TEXT NOT NULL, `bytesDone` INTEGER NOT NULL,"
                    + " `totalBytes` INTEGER NOT NULL, `error` TEXT, `verifiedSha256` TEXT, `updatedAt` INTEGER NOT NULL,"
                    + " PRIMARY KEY(`trackId`))",
            "CREATE TABLE IF NOT EXISTS `favorites` (`trackId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`trackId`))",
            "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL,"
                    + " `createdAt` INTEGER NOT NULL, `remoteId` TEXT)",
            // Deleting a playlist row deletes its entries (PlaylistDao.delete removes only the row).
            "CREATE TABLE IF NOT EXISTS `playlist_tracks` (`playlistId` INTEGER NOT NULL, `position` INTEGER NOT NULL,"
                    + " `trackId` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `position`), FOREIGN KEY(`playlistId`)"
                    + " REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)"};

    public final RoomDatabaseBase db;

    public DatabaseOpenDelegate(RoomDatabaseBase db) {
        // 2 is the schema version the class comment names, the version that MIGRATION_1_2 leads
        // to.
        super(2, "84dfb0c0f42b5483d6022fe3a1902475");
        this.db = db;
    }

    /** Builds the app's database on {@code name} (null: in memory), with MIGRATION_1_2; AppContainer calls this. */
    public static BelnemexDatabase build(Context context, String name) {
        BelnemexDatabase database = new BelnemexDatabase_Impl();
        // Only the application context is passed on, so the database keeps no shorter-lived
        // context, such as an activity, alive.
        database.init(context.getApplicationContext(), name, BelnemexDatabase.MIGRATION_1_2);
        return database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Runs one statement per table, and the array holds five of them.
        for (String sql : CREATE) {
            connection.execSQL(sql);
        }
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // SQLite leaves foreign keys off on every new connection. Without this, ON DELETE CASCADE
        // would not run, and deleting a playlist would leave its playlist_tracks rows behind.
        connection.execSQL("PRAGMA foreign_keys = ON");
    }
}
