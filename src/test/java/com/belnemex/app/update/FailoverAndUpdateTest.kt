/*
 * Robolectric tests of server failover and of the app update against ServerProcess instances on
 * loopback ports. start() pairs the container, sets the update address and opens the library
 * route. The failover test serves the same library folder from a second port, stops the first
 * server and waits for the app to move to the second address. The update test changes the
 * published APK's bytes after the offer so the download fails verification, puts the bytes back so
 * the install intent starts, then publishes an older release. Before and after each test the
 * process lifecycle is reset, and every server in servers is stopped and its folder deleted.
 */
package com.belnemex.app.update

import android.content.Intent
import com.belnemex.app.BelnemexApp
import com.belnemex.app.host.AppHost
import com.belnemex.app.host.ServerProcess
import com.belnemex.app.host.pair
import com.belnemex.app.host.await
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AndroidKeyStoreProvider
import unnamed.MainScreenModel
import unnamed.ProcessLifecycle
import unnamed.sha256

/** Server failover on the app's start and the app update, against the server stand-in on loopback ports. */
@RunWith(RobolectricTestRunner::class)
class FailoverAndUpdateTest {
    /**
     * Holds every server a test creates, including the second one in the failover test, so that
     * stopServers() cleans up all of them.
     */
    private val servers = mutableListOf<ServerProcess>()
    private val container get() = (RuntimeEnvironment.getApplication() as BelnemexApp).container

    /** Robolectric keeps the process lifecycle of earlier tests: start from a stopped one holding this app's observers. */
    @Before
    fun freshProcessLifecycle() {
        ProcessLifecycle.INSTANCE.reset()
        // Observers are added only after the reset, so the registry starts stopped and holds only
        // this app's observers.
        listOf(container.processObserver, container.lifecycleObserver).forEach(ProcessLifecycle.INSTANCE.registry::addObserver)
    }

    @After
    fun stopServers() {
        servers.forEach { it.stop(); it.library.deleteRecursively() }
        ProcessLifecycle.INSTANCE.reset()
    }

    /** Pairs with the server, then shows the library route with the update part, the update host being [updateHost]. */
    private fun start(server: ServerProcess, updateHost: String): AppHost {
        AndroidKeyStoreProvider.install()
        runBlocking { server.pair(container) }
        // The update address is set after pairing so it replaces whatever pairing left there.
        container.api.updateBaseUrl = updateHost
        (container.screens.main as MainScreenModel).navigator.reset("library")
        return AppHost()
    }

    @Test
    fun switchesToTheSecondAddressWhenTheFirstStopsAnswering() {
        val first = ServerProcess().also { servers += it }
        val secondPort = ServerProcess.freePort()
        val second = ServerProcess.addressOf(secondPort)
        // The release lists both addresses, and the server returns this list as the release's
        // updates.
        File(first.library, "app/release.json").writeText("""{"code": 11, "version": "1.1.0", "updates": ["${first.address}/", "$second"]}""")
        // The update host does not answer, so the paired server gives the release and its addresses.
        val host = start(first, ServerProcess.addressOf(ServerProcess.freePort()))
        host.await { host.screen().contains("Versión 1.1.0 disponible") }
        // The same server (library and paired devices) at the second address; the first stops answering.
        servers += ServerProcess(File(first.library.path + "-b").also { first.library.copyRecursively(it) }, secondPort)
        first.stop()

        host.home(61)
        // Both the stored current server and the screen must show the second address.
        host.await { container.serverState.currentServer().baseUrl() == second && host.screen().contains(second) }
        // The login keeps the address it was paired with, even after the move.
        assertEquals(first.address, container.serverState.currentStatus().login!!.serverUrl)
    }

    @Test
    fun offersTheUpdateRejectsAChangedApkThenInstallsTheVerifiedOne() {
        val server = ServerProcess().also { servers += it }
        val host = start(server, server.address)
        host.await { host.screen().contains("Versión 1.1.0 disponible") }
        val apk = File(server.library, "app/belnemex.apk")
        val published = apk.readBytes()
        // The offer was fetched before this change, so its SHA-256 no longer matches the bytes
        // downloaded next.
        apk.writeBytes(published.copyOf().also { it[0] = (it[0] + 1).toByte() })
        host.click("Descargar e instalar")
        host.await { host.screen().contains("La verificación SHA-256 falló. Vuelve a buscar y descargar la actualización.") }
        // A download that fails verification leaves no file in the temporary folder.
        assertEquals(0, container.updates.tempDir.listFiles()!!.size)

        apk.writeBytes(published)
        host.click("Descargar e instalar")
        host.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded file is found by the last segment of the intent's URI.
        val downloaded = File(container.updates.tempDir, install.data!!.lastPathSegment!!)
        assertEquals(sha256(apk), sha256(downloaded))
        assertTrue(downloaded.name.startsWith("belnemex-1.1.0-"))
        assertNull(container.updates.stateCell.value.message)

        // After this, the release the server publishes is version 1.0.0 with code 10.
        File(server.library, "app/release.json").writeText("""{"code": 10, "version": "1.0.0"}""")
        host.click("Actualizar")
        host.await { host.screen().contains("Ya tienes la versión más reciente.") }
    }
}
