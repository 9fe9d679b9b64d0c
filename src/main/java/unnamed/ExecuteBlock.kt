package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** MediaPlaybackController's progress ticker (kind 28): while playing, the published position moves twice a second. */
class ExecuteBlock(
    @JvmField val controller: MediaPlaybackController,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (controller.player?.isPlaying() == true) {
                controller.updateProgress()
            }
            delay(500)
        }
    }
}
