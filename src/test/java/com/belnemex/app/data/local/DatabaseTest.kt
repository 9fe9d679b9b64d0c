package com.belnemex.app.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DatabaseOpenDelegate
import unnamed.Download
import unnamed.Favorite
import unnamed.Playlist
import unnamed.Track
import unnamed.TrackWithState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseOpenDelegate.build(context, DatabaseOpenDelegate.NAME)

    private fun track(id: String, title: String, artistId: String, albumId: String, genre: String, trackNo: Int) = Track(
        id, title, "Artist $artistId", "Album $albumId", null, albumId, artistId, genre, trackNo, 1, 2020, 1000L, "flac", null,
        "audio/flac", true, 44100, 16, 2, 900, 100L, "sha-$id", null, null, "2024-01-0$trackNo", trackNo.toLong(),
        "${title.lowercase()} artist $artistId",
    )

    private fun ids(rows: List<TrackWithState>) = rows.map { it.track.id }

    @Test
    fun libraryQueriesReadUpsertedTracksWithTheirState() = runBlocking {
        val tracks = db.trackDao()
        tracks.upsertAll(listOf(track("t2", "Beta", "y", "A", "Rock", 2), track("t1", "Old", "x", "A", "rock", 1), track("t3", "Gamma", "y", "B", "Jazz", 1)))
        tracks.upsertAll(listOf(track("t1", "Alpha", "x", "A", "rock", 1)))
        db.downloadDao().upsert(Download("t1", "DONE", 100L, 100L, null, "sha-t1", 5L))
        db.favoriteDao().insert(Favorite("t2"))

        val album = tracks.observeAlbum("A").first()
        assertEquals(listOf("t1", "t2"), ids(album))
        assertEquals("Alpha", album[0].track.title)
        assertTrue(album[0].isDownloaded && !album[0].favorite)
        assertTrue(album[1].favorite && album[1].downloadState == null)
        // Artist x has only t1, but album A brings t2 of artist y with it.
        assertEquals(listOf("t1", "t2"), ids(tracks.observeArtist("x").first()))
        assertEquals(listOf("t1", "t2"), ids(tracks.observeGenre("ROCK").first()))
        assertEquals(listOf("t2"), tracks.search("beta").map { it.id })
        assertEquals(setOf("t1", "t2", "t3"), tracks.getAllIds().toSet())
        assertEquals(2, tracks.observeAlbums().first().size)

        tracks.deleteByIds(listOf("t1", "t3"))
        assertEquals(listOf("t2"), tracks.getByIds(listOf("t1", "t2")).map { it.id })
    }

    @Test
    fun playlistKeepsTrackOrderThroughEditsAndDeletesWithItsTracks() {
        val playlists = db.playlistDao()
        val id = playlists.insert(Playlist(0, "Mix", 1L, null))
        playlists.addTracks(id, listOf("t1", "t2"))
        playlists.addTracks(id, listOf("t3"))
        assertEquals(listOf("t1", "t2", "t3"), playlists.getTrackIds(id))

        val remaining = playlists.getTrackIds(id).toMutableList().apply { removeAt(1) }
        playlists.replaceTracks(id, remaining)
        assertEquals(listOf("t1", "t3"), playlists.getTrackIds(id))
        assertEquals(1, playlists.maxPosition(id))

        playlists.rename(id, "Road")
        assertEquals("Road", playlists.getById(id)!!.name)
        playlists.delete(id)
        assertNull(playlists.getById(id))
        assertEquals(emptyList<String>(), playlists.getTrackIds(id))
    }

    @Test
    fun observedQueryEmitsAgainAfterAWrite() = runBlocking {
        db.trackDao().upsertAll(listOf(track("t1", "Alpha", "x", "A", "Rock", 1)))
        val seen = Channel<List<TrackWithState>>(Channel.UNLIMITED)
        val job = launch { db.trackDao().observeFavorites().collect { seen.send(it) } }
        assertEquals(emptyList<String>(), ids(seen.receive()))
        db.favoriteDao().insert(Favorite("t1"))
        assertEquals(listOf("t1"), ids(seen.receive()))
        db.favoriteDao().remove("t1")
        assertFalse(db.favoriteDao().isFavorite("t1"))
        assertEquals(emptyList<String>(), ids(seen.receive()))
        job.cancel()
    }

    @Test
    fun versionOneDatabaseIsMigratedKeepingItsPlaylists() {
        val file = context.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            // Version 1: the same tables, but playlists without remoteId.
            DatabaseOpenDelegate.CREATE.filter { !it.contains("EXISTS `playlists`") }.forEach(old::execSQL)
            old.execSQL("CREATE TABLE playlists (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, createdAt INTEGER NOT NULL)")
            old.execSQL("INSERT INTO playlists (name, createdAt) VALUES ('Kept', 7)")
            old.version = 1
        }
        val playlists = DatabaseOpenDelegate.build(context, "old.db").playlistDao()
        assertEquals("Kept", playlists.getById(1)!!.name)
        val remote = playlists.insert(Playlist(0, "Server", 8L, "r-1"))
        assertEquals("r-1", playlists.getById(remote)!!.remoteId)
    }
}
