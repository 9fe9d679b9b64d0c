package com.belnemex.app.data.download

import android.net.Uri
import android.os.Looper
import androidx.media3.session.MediaLibraryService
import com.belnemex.app.BelnemexApp
import com.belnemex.app.host.AppHost
import com.belnemex.app.host.ServerProcess
import com.belnemex.app.host.pair
import com.belnemex.app.host.await
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AndroidKeyStoreProvider
import unnamed.MainScreenModel
import unnamed.PlayerState
import unnamed.ProcessLifecycle
import unnamed.ServerDataSourceFactory
import unnamed.SettingsRepository

/** Downloads as a user does them: "Descargar todas" and "Descargas en curso", the Descargas tab, clearing them, and playing a download offline. */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as BelnemexApp
    private val container get() = app.container
    private lateinit var server: ServerProcess
    private lateinit var host: AppHost

    @Before
    fun pairSyncAndShowTheLibrary() {
        AndroidKeyStoreProvider.install()
        server = ServerProcess()
        runBlocking {
            server.pair(container)
            container.sync.sync()
        }
        host = AppHost()
        (container.screens.main as MainScreenModel).navigator.reset("library")
        host.settle()
    }

    @After
    fun stop() {
        ProcessLifecycle.INSTANCE.reset()
        MediaLibraryService.hostCreator = null
        server.stop()
        server.library.deleteRecursively()
    }

    private fun rows() = host.view().root.all().filter { it.kind == "listitem" }.map { row -> row.all().first { it.kind == "text" }.get("text") }

    /** The clock passes the downloads' 15 s delay; then the workers run until count tracks are downloaded. */
    private fun runDownloads(count: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        host.await { container.database.trackDao().getDownloaded().size == count }
    }

    @Test
    fun downloadAllFillsTheDescargasTab() {
        host.click("Descargas en curso")
        val wifiNote = "Solo se descarga con Wi‑Fi (cámbialo en Ajustes)."
        assertNotNull(host.pathTo(wifiNote))
        runBlocking { container.settings.set(SettingsRepository.WIFI_ONLY, false) }
        host.await { host.pathTo(wifiNote) == null }

        host.click("Descargar todas")
        host.await { host.pathTo("5 canciones en cola") != null }
        assertEquals(setOf("Amanecer", "Mareas", "Neón", "Órbita", "Sin etiquetas"), rows().toSet())
        assertEquals(5, host.view().root.all().count { it.get("text") == "En cola · 0 %" })
        runDownloads(5)
        host.await { rows().isEmpty() }

        host.back()
        host.click("Descargas")
        assertEquals(setOf("Amanecer", "Mareas", "Neón", "Órbita", "Sin etiquetas"), rows().toSet())
        assertNull(host.pathTo("Nada descargado todavía"))

        host.click("Descargas en curso")
        host.click("Borrar todas las descargas")
        host.back()
        host.await { host.pathTo("Nada descargado todavía") != null }
    }

    @Test
    fun aDownloadedTrackPlaysFromItsFileWithTheServerStopped() {
        runBlocking { container.settings.set(SettingsRepository.WIFI_ONLY, false) }
        // The first row's menu (Amanecer, by title).
        host.click("Más opciones")
        host.click("Descargar")
        runDownloads(1)
        val track = container.database.trackDao().getDownloaded().single()
        assertEquals("Amanecer", track.title)
        server.stop()

        val source = (container.dataSourceFactory.value as ServerDataSourceFactory).resolve(Uri.parse("belnemex://track/" + track.id))
        assertEquals(Uri.fromFile(container.storage.audioFile(track)), source)
        host.click("Descargas")
        host.click("Amanecer")
        host.await { (container.player.state.value as PlayerState).let { it.mediaId == track.id && it.playing && it.errorMessage == null } }
        host.click("Reproduciendo")
        assertNotNull(host.pathTo("Pausar"))
    }
}
