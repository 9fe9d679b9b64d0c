/*
 * Declares the database contract: four abstract DAO accessors for a subclass to implement, plus
 * one shared migration object from schema version 1 to 2.
 */
package com.belnemex.app.data.local;

import unnamed.DownloadDao;
import unnamed.FavoriteDao;
import unnamed.PlaylistDao;
import unnamed.RoomDatabaseBase;
import unnamed.SchemaMigration;
import unnamed.TrackDao;

public abstract class BelnemexDatabase extends RoomDatabaseBase {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, (byte) 10);

    public abstract TrackDao trackDao();

    public abstract DownloadDao downloadDao();

    public abstract FavoriteDao favoriteDao();

    public abstract PlaylistDao playlistDao();
}
