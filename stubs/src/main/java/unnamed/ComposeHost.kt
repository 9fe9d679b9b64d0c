// Stand-in for Compose UI's frame and recomposition driver on Android's main thread: a frame clock
// that ticks on the main looper when the recomposer waits for a frame, and global snapshot writes
// sent to the recomposer from the main looper, as AndroidUiDispatcher and GlobalSnapshotManager do.
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ComposeHost {
    private val main = Handler(Looper.getMainLooper())
    private var writesObserved = false
    private val apply = Runnable { Snapshot.sendApplyNotifications() }

    /** A recomposer running on the main looper; cancel the returned job to stop it. */
    fun startRecomposer(): Pair<Recomposer, Job> {
        observeWrites()
        lateinit var clock: BroadcastFrameClock
        clock = BroadcastFrameClock { main.post { clock.sendFrame(System.nanoTime()) } }
        val context = Dispatchers.Main + clock
        val recomposer = Recomposer(context)
        val job = CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        return recomposer to job
    }

    private fun observeWrites() {
        if (writesObserved) return
        writesObserved = true
        // One pending send at a time; a host that clears the main looper's queue drops it with the rest.
        Snapshot.registerGlobalWriteObserver {
            if (!main.hasCallbacks(apply)) main.post(apply)
        }
    }
}
