/*
 * Runs a block through the replaceable callback inside a child coroutine scope, with running true
 * meanwhile; dispatchAll fires each entry of a group in index order.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class TaskRunner(
    val dispatcher: Dispatcher,
    val parentScope: BinaryFunction,
    var callback: Callback2
) {
    val callbacks = CallbackList()
    var running = false

    suspend fun runSuspending(block: BinaryFunction) {
        running = true
        try {
            coroutineScope {
                callback.execute(block)
            }
        } finally {
            // Reset even if the block throws or is cancelled.
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAll(messages: CallbackGroup) {
            val entries = messages.entries
            val size = entries.size
            for (i in 0 until size) {
                entries[i].fire()
            }
        }
    }
}
