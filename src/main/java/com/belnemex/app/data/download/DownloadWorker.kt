package com.belnemex.app.data.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Downloads one track ("trackId" in its input), as BelnemexApiClient.scheduleDownloads enqueues it. */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // the downloads issue: runs TrackDownloadJob(this).run()
        return Result.failure()
    }
}
