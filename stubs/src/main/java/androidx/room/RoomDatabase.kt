// Stand-in for androidx.room.withTransaction (RoomDatabaseKt): runs a suspending block in one transaction on the database's transaction thread.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.withContext
import unnamed.RoomDatabaseBase

suspend fun <R> RoomDatabaseBase.withTransaction(block: suspend () -> R): R = withContext(transactionDispatcher) {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        result
    } finally {
        endTransaction()
    }
}
