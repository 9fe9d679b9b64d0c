package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MediaPlaybackController's progress ticker (kind 28): while playing, the published position moves twice a second.
 * The library fragments use the same lambda class for the mouse-wheel fling's wait for the next delta (kind 8, owner
 * FlingBehavior) and a tooltip's wait until it is dismissed or times out (kind 17, owner InputPolicyTarget).
 */
class ExecuteBlock(
    @JvmField val owner: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        8 -> (owner as FlingBehavior).flingChannel.receive()
        17 -> awaitCancellation()
        else -> {
            val controller = owner as MediaPlaybackController
            while (scope.isActive) {
                if (controller.player?.isPlaying() == true) {
                    controller.updateProgress()
                }
                delay(500)
            }
        }
    }
}
