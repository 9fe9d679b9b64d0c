/*
 * Robolectric tests that drive the app through AppHost from the library route into the server
 * information screen, the equalizer, the settings, and the audio sheet of the playing track. Tests
 * that need server data call pair() and then libraryHost(), and sync first where they need tracks
 * in the database. Tests that play audio set MediaLibraryService.hostCreator so that Robolectric
 * builds the player service and it is kept in service. stop() stops the server, deletes its
 * library folder, destroys that service and clears the creator after each test.
 */
package com.belnemex.app.ui

import android.app.Service
import android.media.audiofx.Equalizer
import androidx.media3.session.MediaLibraryService
import com.belnemex.app.BelnemexApp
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
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import unnamed.AndroidKeyStoreProvider
import unnamed.MainScreenModel
import unnamed.NetworkType
import unnamed.WorkManagerHandle
import unnamed.WorkState

/** The server information, equalizer and settings screens, reached from the library route by click. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * A getter, so every access reads the application of the test that is running now instead of
     * one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BelnemexApp
    private val container get() = app.container
    /**
     * Stays null in tests that never pair, and stop() skips it then.
     */
    private var server: ServerProcess? = null
    private var service: ServiceController<*>? = null

    @After
    fun stop() {
        server?.run { stop(); library.deleteRecursively() }
        // The player's service, so that the next test's controller binds to a service of its own.
        service?.destroy()
        // hostCreator is static, so leaving it set would let a later test build its service
        // through this test's lambda.
        MediaLibraryService.hostCreator = null
    }

    /** Pairs with a server stand-in serving the sample library. */
    private fun pair() = ServerProcess().also { s ->
        server = s
        // The keystore provider is installed before pairing, and pairing runs blocking so the test
        // only goes on once it has finished.
        AndroidKeyStoreProvider.install()
        runBlocking { s.pair(container) }
    }

    private fun libraryHost() = AppHost().also {
        (container.screens.main as MainScreenModel).navigator.reset("library")
        // The navigator is reset before settle() so the host opens on the library route.
        it.settle()
    }

    @Test
    fun aFailedImportIsRetriedFromTheServerScreen() {
        val library = pair().library
        val host = libraryHost()
        host.click("Información del servidor")
        // The import history loads after the screen opens, hence the wait for the failed job's
        // line.
        host.await { "Vuelta a casa.wav: falló" in host.screen() }
        assertTrue(host.screen().contains("Historial de errores"))
        assertTrue(host.screen().contains("error: Se agotó el tiempo al descargar «Vuelta a casa.wav» de Telegram."))
        assertTrue(host.screen().contains("Importaciones pendientes: 0, fallidas: 1"))
        // The server's retry copies the job's inbox file into music/Telegram and marks the job
        // done.
        host.click("Reintentar")
        host.await { "Vuelta a casa.wav: importada" in host.screen() }
        assertTrue(File(library, "music/Telegram/Vuelta a casa.wav").exists())
        // A job that is no longer failed shows no retry button.
        assertFalse(host.screen().contains("Reintentar"))
    }

    @Test
    fun aBandChangeReachesTheEqualizerAndFlatResetsIt() {
        val host = libraryHost()
        // The service is built and created by Robolectric and kept in service so that stop() can
        // destroy it.
        MediaLibraryService.hostCreator = Function { Robolectric.buildService(it.asSubclass(Service::class.java)).create().also { service = it }.get() }
        host.click("Ecualizador")
        host.await { "60 Hz" in host.screen() }
        val holder = container.audioSessionHolder
        host.slide("910 Hz", 620f)
        // Slider and equalizer are checked by the value 620 on band index 2, the band this test
        // drives through the "910 Hz" slider.
        host.await { holder.equalizer()?.getBandLevel(2) == 620.toShort() }
        val equalizer: Equalizer = holder.equalizer()!!
        assertTrue(equalizer.enabled)
        // Another session (the service built again) gets the stored levels on an equalizer of its own.
        holder.setAudioSessionId(holder.audioSessionId + 1)
        assertNotSame(equalizer, holder.equalizer())
        assertEquals(620, holder.equalizer()!!.getBandLevel(2).toInt())
        host.click("Restablecer a plano")
        // Flat brings every band back to 0, checked here on the band that was moved.
        host.await { holder.equalizer()!!.getBandLevel(2) == 0.toShort() }
        host.click("Volver")
        assertTrue(host.screen().contains("Cambiar servidor"))
    }

    @Test
    fun theWifiSwitchChangesTheDownloadConstraint() {
        pair()
        // Sync fills the database, which enqueuedNetwork() needs because it takes the first track
        // id.
        runBlocking { container.sync.sync() }
        val host = libraryHost()
        host.click("Ajustes")
        assertTrue(host.screen().contains("state=\"Activado\""))
        // Wi-Fi only is on by default, so a download waits for an unmetered network.
        assertEquals(NetworkType.UNMETERED, enqueuedNetwork())
        // The switch is clicked through its description text.
        host.click("Solo se descarga con Wi‑Fi (cámbialo en Ajustes).")
        host.await { "state=\"Desactivado\"" in host.screen() }
        assertEquals(NetworkType.CONNECTED, enqueuedNetwork())
    }

    @Test
    fun theAudioSheetShowsThePlayingTracksPath() {
        pair()
        runBlocking { container.sync.sync() }
        val host = libraryHost()
        MediaLibraryService.hostCreator = Function { Robolectric.buildService(it.asSubclass(Service::class.java)).create().also { service = it }.get() }
        host.click("Amanecer")
        host.click("Reproduciendo")
        // The label matches the sample WAV files, which are 8 kHz 16-bit mono.
        host.await { "WAV · 16 bit · 8 kHz" in host.screen() }
        host.click("WAV · 16 bit · 8 kHz")
        // This text shows that the sheet has filled in its last stage.
        host.await { "Altavoz del teléfono" in host.screen() }
        val sheet = host.screen()
        // Stage 2 from the player's input format, stage 3 from its AudioTrack, stage 4 from the device.
        listOf("Streaming desde el servidor", "audio/wav · 8000 Hz · 16 bit", "PCM 16 bit", "PCM hacia el mezclador")
            .forEach { assertTrue(it, "text=\"$it\"" in sheet) }
    }

    /** The network a download enqueued now waits for. */
    private fun enqueuedNetwork(): NetworkType {
        // first() throws when the database holds no track, so callers must sync beforehand.
        val id = container.database.trackDao().getAllIds().first()
        runBlocking { container.downloads.enqueueDownloads(listOf(id)) }
        return WorkManagerHandle.getInstance(app).getWorkInfos()
            .last { it.uniqueName == "download-$id" && it.state == WorkState.ENQUEUED }.spec.constraints.requiredNetworkType
    }
}
