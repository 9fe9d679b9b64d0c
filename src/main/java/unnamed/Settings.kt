package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

    /** The equalizer's band levels in millibels, band by band; a band with no stored level is flat (0). */
    val bandLevels: Flow<List<Int>> = store.data.map { levelsOf(it) }

    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    /** Sets the level of one of count bands, keeping the others' (band -1: every band flat). */
    suspend fun setBandLevel(count: Int, band: Int, level: Int) {
        store.edit { p ->
            val old = if (band < 0) emptyList() else levelsOf(p)
            p[EQ_BAND_LEVELS] = List(count) { if (it == band) level else old.getOrElse(it) { 0 } }.joinToString(",")
        }
    }

    private fun levelsOf(p: Preferences) = p[EQ_BAND_LEVELS]?.split(',')?.filter { it.isNotEmpty() }?.map { it.toInt() }.orEmpty()

    companion object {
        @JvmField val WIFI_ONLY = booleanPreferencesKey("wifi_only")
        @JvmField val MAX_BUFFER_MS = intPreferencesKey("max_buffer_ms")
        @JvmField val TARGET_BUFFER_BYTES = intPreferencesKey("target_buffer_bytes")
        @JvmField val EXTENSION_RENDERER_MODE = intPreferencesKey("extension_renderer_mode")
        @JvmField val EQ_BAND_LEVELS = stringPreferencesKey("eq_band_levels")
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

/** Hands the holder the stored band levels, now and on every change (the app's scope runs it for the process). */
fun CoroutineScope.applyBandLevels(settings: SettingsRepository, holder: AudioSessionHolder) =
    launch { settings.bandLevels.collect { holder.setBandLevels(it) } }
