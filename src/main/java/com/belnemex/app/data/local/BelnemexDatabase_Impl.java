/*
 * Implements the database. Each of the four DAO accessors returns the value of its own lazy
 * holder, so a DAO is created only when it is first requested. The remaining overrides supply
 * setup data: no auto-migrations or required specs, an invalidation tracker over five tables, the
 * open delegate, and an empty converter list for each DAO type.
 */
package com.belnemex.app.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassRefs;
import unnamed.DaoFactory;
import unnamed.DatabaseOpenDelegate;
import unnamed.DownloadDao;
import unnamed.EmptyList;
import unnamed.FavoriteDao;
import unnamed.InvalidationTracker;
import unnamed.LazyValue;
import unnamed.OpenDelegate;
import unnamed.PlaylistDao;
import unnamed.TrackDao;

public final class BelnemexDatabase_Impl extends BelnemexDatabase {
    public final LazyValue trackDao$delegate;
    public final LazyValue downloadDao$delegate;
    public final LazyValue favoriteDao$delegate;
    public final LazyValue playlistDao$delegate;

    public BelnemexDatabase_Impl() {
        // Each DaoFactory gets this database and a distinct byte from 0 to 3, in the same order as
        // the fields: track, download, favorite, playlist.
        trackDao$delegate = new LazyValue(new DaoFactory(this, (byte) 0));
        downloadDao$delegate = new LazyValue(new DaoFactory(this, (byte) 1));
        favoriteDao$delegate = new LazyValue(new DaoFactory(this, (byte) 2));
        playlistDao$delegate = new LazyValue(new DaoFactory(this, (byte) 3));
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // There are five table names for four DAOs: playlist_tracks has no DAO of its own but is
        // tracked too. No shadow or view tables are given.
        return new InvalidationTracker(this, shadowTables, viewTables, "tracks", "downloads", "favorites", "playlists", "playlist_tracks");
    }

    @Override
    public final OpenDelegate createOpenHelper() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // The LinkedHashMap keeps entries in insertion order, and all four keys map to the same
        // EmptyList instance.
        LinkedHashMap map = new LinkedHashMap<>();
        EmptyList noConverters = EmptyList.INSTANCE;
        map.put(ClassRefs.of(TrackDao.class), noConverters);
        map.put(ClassRefs.of(DownloadDao.class), noConverters);
        map.put(ClassRefs.of(FavoriteDao.class), noConverters);
        map.put(ClassRefs.of(PlaylistDao.class), noConverters);
        return map;
    }

    @Override
    public final DownloadDao downloadDao() {
        return (DownloadDao) downloadDao$delegate.getValue();
    }

    @Override
    public final FavoriteDao favoriteDao() {
        return (FavoriteDao) favoriteDao$delegate.getValue();
    }

    @Override
    public final PlaylistDao playlistDao() {
        return (PlaylistDao) playlistDao$delegate.getValue();
    }

    @Override
    public final TrackDao trackDao() {
        return (TrackDao) trackDao$delegate.getValue();
    }
}
