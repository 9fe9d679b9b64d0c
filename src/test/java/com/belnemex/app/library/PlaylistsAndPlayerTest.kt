/*
 * Drives playlists, favourites and the player through the app's own screens with AppHost, and
 * checks each step both on the printed screen and in the database or player state behind it. Tests
 * without audio put tracks straight into the track table and reset the navigator to the library
 * route. Tests that play start a ServerProcess, pair and sync with it, and swap in a service
 * creator that keeps the ServiceController. Each test gets a fresh AppHost, and the teardown stops
 * the server, destroys the service, clears the creator and resets the process state, in that
 * order, so the next test starts clean.
 */
package com.belnemex.app.library

import android.app.NotificationManager
import android.app.Service
import androidx.media3.session.MediaLibraryService
import com.belnemex.app.host.AppHost
import com.belnemex.app.host.ServerProcess
import com.belnemex.app.host.pair
import com.belnemex.app.host.await
import java.io.File
import java.util.function.Function
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.MainScreenModel
import unnamed.Playlist
import unnamed.PlayerState
import unnamed.ProcessLifecycle
import unnamed.SearchText
import unnamed.Track
import unnamed.Utils

/** Jobs 5, 6 and 7 through the app's screens: playlists, favourites and the player. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsAndPlayerTest {
    private val host = AppHost()
    /**
     * A getter, not a stored value, so every use goes through the activity the host is running at
     * that moment.
     */
    private val container get() = Utils.appContainer(host.activity())
    /**
     * Set only by served(); it stays null in the tests that never start a server, and the
     * teardown's ?. calls skip it then.
     */
    private var server: ServerProcess? = null
    private var service: ServiceController<*>? = null

    @After
    fun stop() {
        // stop() destroys the subprocess and waits for it to end; the temporary copy of the sample
        // library it served is then deleted.
        server?.run { stop(); library.deleteRecursively() }
        service?.destroy()
        // AppHost's constructor set a creator and served() may have replaced it; clearing it
        // leaves no creator from this test for the next one.
        MediaLibraryService.hostCreator = null
        ProcessLifecycle.INSTANCE.reset()
    }

    /**
     * Every track shares artist Bruma, album Costas and their ids, so only the id, title and track
     * number tell two apart.
     */
    private fun track(id: Int, title: String) = Track(
        "t$id", title, "Bruma", "Costas", null, "al-1", "ar-1", "Rock", id, 1, 2020, 1000L, "flac", null, "audio/flac",
        true, 44100, 16, 2, 900, 100L, "sha$id", null, null, "2024-01-0$id", id.toLong(), SearchText.normalize("$title bruma costas"),
    )

    /** Two local tracks (no server), on the library route. */
    private fun library() {
        container.database.trackDao().upsertAll(listOf(track(1, "Alba"), track(2, "Marea")))
        showLibrary()
    }

    private fun showLibrary() {
        (container.screens.main as MainScreenModel).navigator.reset("library")
        host.settle()
    }

    /** Paired with the server stand-in and synced (its sample library), on the library route; the player's service is kept to destroy. */
    private fun served(): ServerProcess = ServerProcess().also { s ->
        server = s
        // Pairing comes before the sync, and runBlocking holds the test until both have finished,
        // so the sample's tracks are already in the database when the library is shown.
        runBlocking {
            s.pair(container)
            container.sync.sync()
        }
        // Replaces AppHost's creator with one that also stores the ServiceController, so the
        // teardown can destroy the player's service; it is set before any click that starts
        // playback.
        MediaLibraryService.hostCreator = Function { Robolectric.buildService(it.asSubclass(Service::class.java)).create().also { service = it }.get() }
        showLibrary()
    }

    /**
     * Takes the first text node of every listitem on screen, depth first, so any row that is a
     * listitem counts, not only track rows.
     */
    private fun titles() = host.view().root.all().filter { it.kind == "listitem" }.map { row -> row.all().first { it.kind == "text" }.get("text") }

    private fun shown(text: String) = host.pathTo(text) != null

    /**
     * Read at each use, so an assertion sees the latest state the player has published.
     */
    private val state get() = container.player.state.value as PlayerState

    @Test
    fun aPlaylistIsCreatedFilledEmptiedRenamedAndDeleted() {
        library()
        host.click("Listas")
        host.click("Nueva lista")
        host.type("Nombre", "Mi lista")
        host.click("Crear")
        assertTrue(shown("Mi lista"))

        // The track menu adds to a phone list; "Crear y añadir" with no name makes a "Nueva lista".
        host.click("Canciones")
        // pathTo finds the first match depth first, so this opens the first row's menu, and both
        // additions below put Alba into a list.
        host.click("Más opciones")
        host.click("Añadir a una lista")
        host.click("Mi lista")
        host.click("Más opciones")
        host.click("Añadir a una lista")
        host.click("Crear y añadir")
        host.click("Listas")
        // Two lists of one track each: Mi lista and the list that Crear y añadir made with no
        // name.
        assertEquals(2, host.view().root.all().count { it.get("text") == "1 canción" })

        host.click("Mi lista")
        assertEquals(listOf("Alba"), titles())
        // Removes the only entry, which leaves the list empty but still open for renaming and
        // deleting.
        host.click("Quitar de la lista")
        assertEquals(emptyList<Any>(), titles())
        host.click("Renombrar lista")
        host.type("Nombre", "Otra")
        host.click("Guardar")
        assertTrue(shown("Otra"))
        host.click("Eliminar lista")
        // Deleting asks first; only the dialog's Eliminar deletes, after which the library screen
        // is shown again.
        assertTrue(shown("¿Eliminar la lista?"))
        host.click("Eliminar")
        assertTrue(shown("Biblioteca"))
        assertFalse(shown("Otra"))
    }

    @Test
    fun aFavouriteFromTheTrackMenuShowsInFavoritas() {
        library()
        host.click("Favoritas")
        assertTrue(shown("Sin favoritas"))
        host.click("Canciones")
        host.click("Más opciones")
        host.click("Añadir a favoritas")
        host.click("Favoritas")
        assertEquals(listOf("Alba"), titles())
        host.click("Más opciones")
        host.click("Quitar de favoritas")
        assertTrue(shown("Sin favoritas"))
    }

    @Test
    fun playNextAndPauseFromTheNowPlayingScreen() {
        served()
        host.click("Reproducir")
        // Playing starts some time after the click, so the test keeps settling until the state
        // says so.
        host.await { state.playing }
        // The mini player shows the track and opens the player.
        host.click("Reproduciendo")
        assertTrue(shown("Amanecer") && shown("Aurora Trio") && shown("0:00") && shown("0:01"))
        assertEquals(0, state.queueIndex)
        // single() also checks that the player posted exactly one notification.
        val notifications = shadowOf(container.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Amanecer", notifications.single().extras.getCharSequence("android.title").toString())

        host.click("Siguiente")
        assertEquals(1, state.queueIndex)
        assertTrue(shown("Mareas"))
        // The queue sheet jumps to an item and removes one; back closes it.
        host.click("Cola de reproducción")
        host.click("Neón")
        assertEquals(2, state.queueIndex)
        // The first remove button depth first belongs to the first queue item, so Amanecer drops
        // out of the queue.
        host.click("Quitar de la cola")
        assertEquals(listOf("Mareas", "Neón", "Órbita", "Sin etiquetas"), state.queue.map { it.title })
        // The sheet has an onDismiss, so back() dismisses it rather than leaving the player
        // screen.
        host.back()
        assertFalse(host.view().root.all().any { it.kind == "sheet" })
        host.click("Pausar")
        assertFalse(state.playing)
        assertTrue(shown("Reproducir"))
        host.slide("Posición", 0.5f)
        assertEquals(500L, state.position)

        // The favourite button marks the playing track.
        host.click("Añadir a favoritas")
        assertTrue(shown("Quitar de favoritas"))
        host.click("Cerrar reproductor")
        host.click("Favoritas")
        // Neón is the favourite just marked; Reproduciendo is the first text of the listitem
        // clicked earlier to open the player, which titles() counts as well.
        assertEquals(listOf("Neón", "Reproduciendo"), titles())
    }

    @Test
    fun aServerListStaysReadOnly() {
        library()
        val dao = container.database.playlistDao()
        val id = dao.insert(Playlist(0, "Del servidor", 1L, "r-1"))
        dao.addTracks(id, listOf("t1"))
        // Each change is sent through the sync layer for the server's list; the assertions after
        // it show that none of them touched the name or the tracks, not even deleteList.
        runBlocking {
            container.sync.renameList(id, "Otra")
            container.sync.addTracksToList(id, arrayListOf("t2"))
            container.sync.removeTrackAt(id, 0)
            container.sync.deleteList(id)
        }
        assertEquals("Del servidor", dao.getById(id)!!.name)
        assertEquals(listOf("t1"), dao.getTrackIds(id))

        host.click("Listas")
        assertTrue(shown("1 canción · del servidor"))
        host.click("Del servidor")
        assertEquals(listOf("Alba"), titles())
        // The ?: chain gives null only when all three actions are missing from the screen.
        assertNull(host.pathTo("Renombrar lista") ?: host.pathTo("Eliminar lista") ?: host.pathTo("Quitar de la lista"))
        // Nor does the track menu offer it.
        host.click("Más opciones")
        host.click("Añadir a una lista")
        assertNotNull(host.pathTo("Crear y añadir"))
        // The add-to-list dialog still offers Crear y añadir but does not list the server's list
        // as a target.
        assertFalse(host.view().root.all().any { it.kind == "dialog" && it.all().any { n -> n.get("text") == "Del servidor" } })
    }

    @Test
    fun aTrackTheServerLacksShowsTheErrorBoxAndCerrarAvisoRetries() {
        // The sample's file is renamed away before any request, so the server has nothing to send
        // for Amanecer.
        val file = File(served().library, "music/Aurora Trio/Primer viaje/01 Amanecer.wav")
        val away = File(file.path + ".away")
        assertTrue(file.renameTo(away))
        host.click("Amanecer")
        host.click("Reproduciendo")
        // The message appears on the player screen that the click on Reproduciendo opened.
        host.await { shown("El servidor rechazó la petición (¿sesión revocada o archivo ausente?).") }
        assertTrue(away.renameTo(file))
        // The file is back in place before the retry, so Cerrar aviso clears the message and the
        // retry can play.
        host.click("Cerrar aviso")
        host.await { state.playing }
        assertNull(state.errorMessage)
        assertFalse(shown("Cerrar aviso"))
    }
}
