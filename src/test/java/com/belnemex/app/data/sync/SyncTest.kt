/*
 * Tests pairing and library sync against the server run as a subprocess on a free loopback port,
 * serving a temporary copy of the sample library. Each test gets a fresh server and deletes its
 * folder afterwards. The first test drives the pairing screen through AppHost. The other two pair
 * directly through the API with the server's fixed code, then call sync and read the database.
 */
package com.belnemex.app.data.sync

import com.belnemex.app.BelnemexApp
import com.belnemex.app.host.AppHost
import com.belnemex.app.host.ServerProcess
import com.belnemex.app.host.await
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AndroidKeyStoreProvider
import unnamed.ApiException
import unnamed.SecureStore
import unnamed.ServerState
import unnamed.SyncState

/** Pairing and the library sync against the server stand-in (stubs/server) serving a copy of the sample library. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private lateinit var server: ServerProcess
    private val library get() = server.library
    private val address get() = server.address
    private val app get() = RuntimeEnvironment.getApplication() as BelnemexApp
    private val container get() = app.container

    @Before
    fun startServer() {
        // Installed before any pairing or secure store is used, because only the first test
        // creates an AppHost, which would install it too.
        AndroidKeyStoreProvider.install()
        server = ServerProcess()
    }

    @After
    fun stopServer() {
        // Stopping waits for the process to exit, so it no longer writes its state file into the
        // folder deleted next.
        server.stop()
        library.deleteRecursively()
    }

    private fun pair() = runBlocking {
        // The server was started with this code fixed, so it stays valid after each pairing
        // instead of being replaced.
        container.serverState.pair(address, container.api.pairWithSetupToken(address, "ABCD-EFGH", "test"))
    }

    @Test
    fun pairsOnTheScreenThenTheFirstSyncFillsTheLibrary() {
        val host = AppHost()
        host.click("Emparejar")
        assertTrue(host.screen().contains("Falta la dirección del servidor."))
        host.type("Dirección del servidor", address)
        host.type("Código de emparejamiento", "WXYZ-0000")
        host.click("Emparejar")
        // The wrong code gets a 403 from the server, and the app shows the server's message while
        // staying unpaired.
        host.await { host.screen().contains("El código de emparejamiento no es válido o ya se usó.") }
        assertFalse(container.serverState.currentServer().isPaired())

        // Lowercase is accepted because the server uppercases both codes and strips dashes and
        // spaces before comparing them.
        host.type("Código de emparejamiento", "abcd-efgh")
        host.click("Emparejar")
        host.await { container.sync.syncState.value is SyncState.Synced }
        assertEquals(5, container.database.trackDao().getAllIds().size)
        assertTrue(host.screen().contains("Cambiar servidor"))
        // The token is kept encrypted, and a new store reads it back.
        val token = container.serverState.token()!!
        assertEquals(token, ServerState(app, SecureStore(app)).token())
        // No stored preference value may contain the plain token.
        assertFalse(app.getSharedPreferences("secure_store", 0).all.values.any { it.toString().contains(token) })

        host.click("Cambiar servidor")
        host.await { host.screen().contains("Emparejar") }
        assertFalse(container.serverState.currentServer().isPaired())
    }

    @Test
    fun syncStoresTheLibraryThenAppliesAnAdditionAndADeletion() = runBlocking {
        pair()
        val tracks = container.database.trackDao()
        assertEquals(5, container.sync.sync())
        val first = tracks.getByIds(tracks.getAllIds()).first { it.title == "Amanecer" }
        assertEquals("wav", first.container)
        assertEquals(16, first.bitsPerSample)
        assertEquals(128000, first.bitrate)
        assertEquals(64, first.sha256.length)
        assertEquals("music/Aurora Trio/Primer viaje/01 Amanecer.wav", first.originalName)
        val playlists = container.database.playlistDao()
        assertEquals("pl-1", playlists.getById(1)?.remoteId)
        assertEquals(2, playlists.getTrackIds(1).size)

        val loose = File(library, "music/Sueltas/Sin etiquetas.wav")
        loose.copyTo(File(loose.parentFile, "Nueva.wav"))
        File(library, "music/Los Cometas/Noches de neon/01 Neon.wav").delete()
        // One added file and one deleted file give two changes, each with its own change number.
        assertEquals(2, container.sync.sync())
        val titles = tracks.getByIds(tracks.getAllIds()).map { it.title }
        assertTrue("Nueva" in titles)
        assertFalse("Neón" in titles)
        // The count is unchanged because one track came in and one went out.
        assertEquals(5, titles.size)
        // Five first changes plus these two leave the cursor at 7.
        assertEquals(7L, container.syncPreferences.settings.first().lastCursor)
    }

    @Test
    fun aDeviceTheServerForgotIsUnauthorized() = runBlocking {
        pair()
        // The server drops this device's token hash, so the next authenticated request gets 401.
        container.api.unregisterDevice()
        try {
            container.sync.sync()
            throw AssertionError("sync passed")
        } catch (e: ApiException) {
            assertEquals(401, e.status)
        }
        // A 401 both reaches the caller and sets the published state.
        assertEquals(SyncState.Unauthorized, container.sync.syncState.value)
    }
}
