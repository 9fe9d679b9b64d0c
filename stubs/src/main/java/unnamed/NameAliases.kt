// Stand-in names for library types the Kotlin files give other names: androidx.sqlite's SQLiteConnection (SqlConnection), okio's BufferedSource (BufferedInput), okhttp's MediaType (MediaKind), kotlin's Pair (KeyValuePair), kotlinx.coroutines' Mutex (SimpleMutex) and Flow (ValueStream).
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.sync.Mutex
import okhttp3.MediaType

typealias SqlConnection = SQLiteConnection
typealias BufferedInput = okio.BufferedSource
typealias MediaKind = MediaType
typealias KeyValuePair<A, B> = Pair<A, B>
typealias SimpleMutex = Mutex
typealias ValueStream = kotlinx.coroutines.flow.Flow<*>

fun SimpleMutex(): Mutex = Mutex()

/** MediaType.charset() of a possibly absent type. */
fun MediaType.Companion.charsetOf(type: MediaType?): Charset? = type?.charset()
