package unnamed

import com.belnemex.app.playback.PlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A suspending task on PlaybackService, chosen by kind: 6 gets the library item of mediaId (a browser's getItem). */
class PlaybackServiceTask(
    @JvmField val service: PlaybackService,
    @JvmField val mediaId: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        6 -> service.library.getMediaItem(mediaId)
        else -> throw IllegalArgumentException("PlaybackServiceTask kind $kind")
    }
}
