package com.belnemex.app.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.NetworkKind
import unnamed.NetworkRequestSpec
import unnamed.WorkConstraints

/** The periodic library sync BelnemexApp schedules as "periodic-sync". */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // issue 4: runs ListSyncRepository.sync
        return Result.success()
    }

    companion object {
        /** The sync talks to the server, so it waits for any network connection. */
        @JvmField
        val CONSTRAINTS = WorkConstraints(
            NetworkRequestSpec(null), NetworkKind.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>()
        )
    }
}
