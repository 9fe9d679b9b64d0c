package com.belnemex.app.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiException
import unnamed.NetworkKind
import unnamed.NetworkRequestSpec
import unnamed.Utils
import unnamed.WorkConstraints

/** The library sync: BelnemexApp schedules it as "periodic-sync", and pairing runs it once. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** A refused sync (an API error such as 401) fails; a lost connection is tried again later. */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Utils.appContainer(applicationContext).sync.sync()
            Result.success()
        } catch (e: ApiException) {
            Result.failure()
        } catch (e: IOException) {
            Result.retry()
        }
    }

    companion object {
        /** The sync talks to the server, so it waits for any network connection. */
        @JvmField
        val CONSTRAINTS = WorkConstraints(
            NetworkRequestSpec(null), NetworkKind.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>()
        )
    }
}
