package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

/** The preferences DataStore "name" in the app's files; one instance per file, as DataStore requires. */
fun preferencesStore(context: Context, name: String): DataStore<Preferences> {
    val file = File(context.filesDir, "datastore/$name.preferences_pb")
    return stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
}

/** Downloads wait for an unmetered network (Wi-Fi) unless the user turns this off. */
data class AppSettings(@JvmField val wifiOnly: Boolean)

/** The player's buffer: how far ahead it buffers (at least the fixed 30 s minimum) and its byte target (-1: by time only). */
data class BufferConfig(@JvmField val maxBufferMs: Int, @JvmField val targetBufferBytes: Int)

/** What PlaybackService builds the player with; extensionRendererMode is media3's (0 off, 1 on, 2 preferred). */
data class PlaybackSettings(@JvmField val bufferConfig: BufferConfig, @JvmField val extensionRendererMode: Int)

/** The user's settings, stored in the "settings" preferences; absent values take the defaults. */
class SettingsRepository(context: Context) {
    private val store = preferencesStore(context, "settings")

    val settings: Flow<AppSettings> = store.data.map { AppSettings(it[WIFI_ONLY] ?: true) }

    val playback: Flow<PlaybackSettings> = store.data.map {
        PlaybackSettings(
            BufferConfig(it[MAX_BUFFER_MS] ?: 50_000, it[TARGET_BUFFER_BYTES] ?: -1),
            it[EXTENSION_RENDERER_MODE] ?: 0,
        )
    }

    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    companion object {
        @JvmField val WIFI_ONLY = booleanPreferencesKey("wifi_only")
        @JvmField val MAX_BUFFER_MS = intPreferencesKey("max_buffer_ms")
        @JvmField val TARGET_BUFFER_BYTES = intPreferencesKey("target_buffer_bytes")
        @JvmField val EXTENSION_RENDERER_MODE = intPreferencesKey("extension_renderer_mode")
    }
}

/** A suspending task on the container, chosen by kind: 9 loads the PlaybackSettings. */
class ContainerTask(
    @JvmField val container: AppContainer,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        9 -> container.settings.playback.first()
        else -> throw IllegalArgumentException("ContainerTask kind $kind")
    }
}
