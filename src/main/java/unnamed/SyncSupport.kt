package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.io.File
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Where the library sync stands, for the UI. */
sealed class SyncState {
    data object Idle : SyncState()

    data object NotConfigured : SyncState()

    /** The server no longer accepts this device's token. */
    data object Unauthorized : SyncState()

    data class Synced(@JvmField val at: Long) : SyncState()

    data class Error(@JvmField val message: String) : SyncState()
}

/** The sync's stored position in the server's change feed ("sync" preferences). */
class SyncPreferences(@JvmField val app: Context) {
    data class Settings(val lastCursor: Long, val lastSync: Long?)

    val settings: Flow<Settings> = app.syncDataStore.data.map { Settings(it[CURSOR_KEY] ?: 0L, it[LAST_SYNC_KEY]) }

    companion object {
        @JvmField val CURSOR_KEY = longPreferencesKey("cursor")
        @JvmField val LAST_SYNC_KEY = longPreferencesKey("last_sync")
    }
}

val Context.syncDataStore: DataStore<Preferences> get() = preferencesStore(this, "sync")

/** Search text: lower case, without accents, single spaces. */
object SearchText {
    private val marks = Regex("\\p{M}+")
    private val spaces = Regex("\\s+")

    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(marks, "").lowercase(Locale.ROOT).replace(spaces, " ").trim()
}

typealias TrackFileStore = DownloadStorage

/**
 * Where downloads live: finished files in filesDir, partial ones in tempDir (the same file system, so a finished
 * download is renamed into place), covers in artworkDir.
 */
class DownloadStorage(context: Context) {
    @JvmField val filesDir = File(context.filesDir, "music")
    @JvmField val tempDir = File(context.filesDir, "music-partial")
    @JvmField val artworkDir = File(context.filesDir, "artwork")

    fun audioFile(track: Track) = File(filesDir, track.id + "." + track.container)

    fun fileFor(track: Track) = audioFile(track)

    fun targetFile(track: Track) = audioFile(track)

    fun tempFileFor(track: Track) = File(tempDir, track.id + ".part")

    fun tempFile(track: Track) = tempFileFor(track)

    fun artworkFile(track: Track) = File(artworkDir, track.id)
}

/** The app's coroutine scope: lives as long as the process, on the main thread unless told otherwise. */
class AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
