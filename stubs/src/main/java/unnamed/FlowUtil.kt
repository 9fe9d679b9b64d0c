// Stand-in for androidx.room.coroutines.FlowUtil.createFlow: a query that runs again after each write to the tables it observes.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowUtil {
    @JvmStatic
    fun createFlow(db: RoomDatabaseBase, tables: Array<String>, block: Function1<Any?, Any?>): Flow<Any?> = flow {
        val changed = Channel<kotlin.Unit>(Channel.CONFLATED)
        val observer = db.invalidationTracker.addObserver(tables) { changed.trySend(kotlin.Unit) }
        try {
            changed.send(kotlin.Unit)
            for (signal in changed) {
                emit(db.performBlocking(true, false, block))
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
