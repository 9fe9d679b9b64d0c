package com.belnemex.app.data.download

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.WorkInfo
import com.belnemex.app.BelnemexApp
import com.belnemex.app.host.ServerProcess
import com.belnemex.app.host.pair
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AndroidKeyStoreProvider
import unnamed.SettingsRepository
import unnamed.Track
import unnamed.WorkManagerHandle
import unnamed.WorkState
import unnamed.sha256

/** Downloads through the download manager and DownloadWorker against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var server: ServerProcess
    private val app get() = RuntimeEnvironment.getApplication() as BelnemexApp
    private val container get() = app.container
    private val dao get() = container.database.downloadDao()

    @Before
    fun pairAndSync() = runBlocking {
        AndroidKeyStoreProvider.install()
        server = ServerProcess()
        server.pair(container)
        container.sync.sync()
        Unit
    }

    @After
    fun stopServer() {
        server.stop()
        server.library.deleteRecursively()
    }

    private fun track(title: String): Track = container.database.trackDao().let { it.getByIds(it.getAllIds()) }.first { it.title == title }

    private fun works(): List<WorkInfo> = WorkManagerHandle.getInstance(app).getWorkInfos()

    /** Moves the clock a second at a time, letting the workers' I/O finish, until no download work is left to run. */
    private fun runDownloads() {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (works().filter { "download" in it.tags }.none { it.state == WorkState.ENQUEUED || it.state == WorkState.RUNNING }) return
            Thread.sleep(10)
        }
        throw AssertionError("downloads still running: " + works())
    }

    private fun download(track: Track) = runBlocking {
        container.settings.set(SettingsRepository.WIFI_ONLY, false)
        container.downloads.enqueueDownloads(listOf(track.id))
        runDownloads()
    }

    @Test
    fun downloadAllWaitsForWifiThenVerifiesAndRemoveOrClearDeletesFilesAndRows() {
        assertEquals(5, runBlocking { container.downloads.countPendingDownloads() })
        val amanecer = track("Amanecer")
        assertEquals("Esperando Wi-Fi", dao.findByTrackId(amanecer.id).error)
        // Robolectric's network is mobile (metered): Wi-Fi-only work waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue(works().all { "download" !in it.tags || it.state == WorkState.ENQUEUED })
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        runDownloads()
        val file = container.storage.audioFile(amanecer)
        assertEquals(amanecer.sha256, sha256(file))
        assertEquals("DONE", dao.findByTrackId(amanecer.id).state)
        assertEquals(amanecer.sha256, dao.findByTrackId(amanecer.id).verifiedSha256)
        assertTrue(container.storage.artworkFile(amanecer).length() > 0)
        assertEquals(0, runBlocking { container.downloads.countPendingDownloads() })

        runBlocking { container.downloads.removeDownload(amanecer.id) }
        assertFalse(file.exists())
        assertNull(dao.findByTrackId(amanecer.id))
        val mareas = track("Mareas")
        assertTrue(container.storage.audioFile(mareas).exists())
        runBlocking { container.downloads.clearDownloadFiles() }
        assertTrue(container.storage.filesDir.list()!!.isEmpty() && dao.findByTrackId(mareas.id) == null)
        assertTrue(container.storage.artworkFile(mareas).exists())
    }

    @Test
    fun aDownloadCutHalfwayResumesWithRange() {
        val mareas = track("Mareas")
        val original = File(server.library, mareas.originalName).readBytes()
        container.storage.tempFile(mareas).apply { parentFile!!.mkdirs() }.writeBytes(original.copyOf(original.size / 2))
        download(mareas)
        assertEquals(mareas.sha256, dao.findByTrackId(mareas.id).verifiedSha256)
        assertTrue(container.storage.audioFile(mareas).readBytes().contentEquals(original))
        assertTrue(server.log.toString(), server.log.any { it.endsWith("/tracks/${mareas.id}/download -> 206") })
    }

    @Test
    fun aChecksumMismatchFailsWithItsMessage() {
        val neon = track("Neón")
        // The server's file changes after the sync, at the same size.
        RandomAccessFile(File(server.library, neon.originalName), "rw").use { it.seek(100); val b = it.read(); it.seek(100); it.write(b xor 1) }
        download(neon)
        val row = dao.findByTrackId(neon.id)
        assertEquals("FAILED", row.state)
        assertEquals("La copia no coincide con el original (SHA-256 distinto). Se descartó.", row.error)
        assertFalse(container.storage.audioFile(neon).exists() || container.storage.tempFile(neon).exists())
    }
}
