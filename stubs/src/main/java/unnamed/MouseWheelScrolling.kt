// Stand-in for the Compose foundation pieces the mouse-wheel scrolling fragments (TaskRunner, FlingBehavior,
// AnimateValueCoroutine) name: ScrollingLogic (Dispatcher), NestedScrollScope (ScrollContext), MouseWheelScrollDelta
// (ScrollDelta), VelocityTracker1D (AxisVelocityTracker), Offset and Velocity packing (PackedOffset, packVelocity,
// VelocityValue), PointerInputChange with its scrollDelta (Listener) and the fragments' lambdas (among them
// animateMouseWheelScroll's shouldCancelAnimation check and its animateTo step). No job reaches them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

interface Dispatcher {
    val orientation: ScrollOrientation
    val state: Scrollable
    val scrollScope: Any?

    fun toOffset(delta: Float): Long
    fun toFloat(offset: Long): Float
    fun axisDelta(offset: Long): Float
    fun reverseIfNeeded(delta: Float): Float
    fun reverseOffsetIfNeeded(offset: Long): Long
    fun performScroll(scope: Any?, offset: Long, source: Int): Long

    interface Scrollable {
        fun canScrollForward(): Boolean
        fun canScrollBackward(): Boolean
    }
}

enum class ScrollOrientation { Vertical, Horizontal }

interface ScrollContext {
    val logic: Dispatcher
}

interface AxisVelocityTracker {
    fun addSample(value: Float, timeMillis: Long)
    fun velocity(maximumVelocity: Float): Float
}

interface Listener : PointerInputChange {
    val scrollDelta: Long
}

class PackedOffset(@JvmField val value: Long) {
    companion object {
        /** Offsets add by axis. */
        fun plus(first: Long, second: Long): Long = InlineClassHelper.packFloats(
            Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt()),
            Float.fromBits(first.toInt()) + Float.fromBits(second.toInt()),
        )
    }
}

class ScrollDelta(@JvmField val offset: Long, @JvmField val time: Long) {
    fun plus(other: ScrollDelta) = ScrollDelta(PackedOffset.plus(offset, other.offset), maxOf(time, other.time))
}

class VelocityValue(@JvmField val packed: Long)

fun packVelocity(x: Float, y: Float): Long = InlineClassHelper.packFloats(x, y)

fun isNearlyZero(delta: Float): Boolean = delta.isNaN() || Math.abs(delta) < 0.5f

fun floatAnimationState(initialValue: Float, defaults: Int): Any =
    throw UnsupportedOperationException("no job animates a wheel scroll")

/** Calls a suspend one-argument function that stands as a Function2 (onScrollStopped, scroll). */
suspend fun BinaryFunction.fling(argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(argument, it) }

suspend fun Callback2.execute(argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(argument, it) }

/** The channel's next queued delta, or null. */
class ChannelPoll(private val channel: Channel<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

/** The sequence of the deltas queued now (the lambda class made as a function: yield is restricted to its scope). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PollSequence(poll: ChannelPoll, completion: Continuation<*>?): suspend SequenceScope<Any?>.() -> kotlin.Unit = {
    while (true) yield(poll() ?: break)
}

class FlingScrollBlock(
    remaining: Ref.FloatRef, animation: Ref.ObjectRef<Any?>, lastDelta: Ref.ObjectRef<ScrollDelta>, threshold: Float,
    owner: FlingBehavior, speed: Float, logic: Dispatcher, completion: Continuation<*>?,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("no job scrolls by wheel")
}

/** animateMouseWheelScroll's shouldCancelAnimation lambda (it may set continueLoop). */
class ShouldCancelAnimation(
    owner: FlingBehavior, lastDelta: Ref.ObjectRef<Any?>, target: Ref.FloatRef, logic: Dispatcher,
    continueLoop: Ref.BooleanRef, kind: Int,
)

/** The block animateMouseWheelScroll hands animateTo, run on each animation frame. */
class AnimateWheelScrollStep(
    lastValue: Ref.FloatRef, owner: FlingBehavior, scope: ScrollContext, shouldCancel: ShouldCancelAnimation, kind: Int,
)
