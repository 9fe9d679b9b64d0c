package com.belnemex.app.data.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belnemex.app.data.local.BelnemexDatabase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.Download
import unnamed.TrackDownloadJob
import unnamed.Utils
import unnamed.await
import unnamed.serverState

/** Downloads one track ("trackId" in its input), as BelnemexApiClient.scheduleDownloads enqueues it. */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val app get() = Utils.appContainer(applicationContext)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        app.storage.run { filesDir.mkdirs(); tempDir.mkdirs() }
        TrackDownloadJob(this@DownloadWorker).run()
    }

    /** The download ends FAILED with the message shown on its row. */
    suspend fun fail(db: BelnemexDatabase, trackId: String, message: String): Result {
        val dao = db.downloadDao()
        dao.findByTrackId(trackId)?.let {
            dao.updateProgress(Download(trackId, "FAILED", it.bytesDone, it.totalBytes, message, null, System.currentTimeMillis()))
        }
        return Result.failure()
    }

    /** Saves the cover (its API path) as the track's artwork file; a missing cover does not fail the download. */
    suspend fun downloadCover(url: String) {
        val track = app.database.trackDao().findById(inputData.getString("trackId") ?: return) ?: return
        val address = app.api.serverState.buildApiUrl(url) ?: return
        val file = app.storage.artworkFile(track)
        try {
            app.httpClient.newCall(Request.Builder().url(address).build()).await().use { response ->
                if (!response.isSuccessful) return
                file.parentFile?.mkdirs()
                file.outputStream().use { response.body.byteStream().copyTo(it) }
            }
        } catch (e: IOException) {
            file.delete()
        }
    }
}
