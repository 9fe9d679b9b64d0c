// Stand-in for androidx.work's ListenableWorker, CoroutineWorker and WorkerParameters: the worker side WorkManagerHandle runs.
package androidx.work

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.WorkState

/** What a worker is handed: its record and the dispatcher its coroutine runs on (the main looper). */
class WorkerParameters(@JvmField val info: WorkInfo, @JvmField val dispatcher: CoroutineDispatcher)

abstract class ListenableWorker(context: Context, @JvmField protected val params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext
    val inputData: Data get() = params.info.spec.input
    val runAttemptCount: Int get() = params.info.runAttemptCount

    @Volatile
    var isStopped = false
        private set

    /** Starts the work; done receives its Result on the work's dispatcher. */
    abstract fun startWork(done: (Result) -> Unit)

    /** Called when the work is cancelled while running. */
    open fun stop() {
        isStopped = true
    }

    /** The outcome of one run, as the state it leads to (ENQUEUED = run again after backoff). */
    class Result private constructor(@JvmField val state: WorkState) {
        override fun toString() = "Result($state)"

        companion object {
            @JvmStatic
            fun success() = Result(WorkState.SUCCEEDED)

            @JvmStatic
            fun failure() = Result(WorkState.FAILED)

            @JvmStatic
            fun retry() = Result(WorkState.ENQUEUED)
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    private var job: Job? = null

    abstract suspend fun doWork(): Result

    suspend fun setProgress(data: Data) {
        params.info.progress = data
    }

    override fun startWork(done: (Result) -> Unit) {
        job = CoroutineScope(params.dispatcher).launch {
            val result = try {
                doWork()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An exception fails the run, as WorkManager's WorkerWrapper does.
                Log.e("WM-WorkerWrapper", "Work failed because of an exception", e)
                Result.failure()
            }
            done(result)
        }
    }

    override fun stop() {
        super.stop()
        job?.cancel()
    }
}
