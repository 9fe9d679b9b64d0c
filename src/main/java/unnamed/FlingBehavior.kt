/*
 * Turns scroll events into queued deltas and runs a fling that consumes them, then hands the
 * measured velocity to the parent scope. handleScrollEvent adds a delta to the unbounded
 * flingChannel only when the scroll state can move in that direction. performFling feeds the first
 * delta, plus anything already queued, into the per-axis velocity trackers. It then runs the
 * scroll block and calls parentScope.fling with the tracked velocity, or with one derived from the
 * remaining distance. awaitNextDelta and collectOffsets read from the same channel that
 * handleScrollEvent fills. Every offset is a Long holding x float bits in the high 32 bits and y
 * in the low 32.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingBehavior(
    scrollLogic: Dispatcher,
    val viewConfigSource: TypedHolder,
    parentScope: BinaryFunction,
    callback: Callback2,
) : TaskRunner(scrollLogic, parentScope, callback) {
    /**
     * Holds the current fling's animation state, if one is running.
     */
    var animationState: ValueHolder? = null
    val flingChannel = Channel<ScrollDelta>(Channel.UNLIMITED)

    /**
     * Converts an axis delta to an offset, scrolls it through the context's logic, and returns the
     * consumed amount as an axis float; reversal is applied on the way in and on the way out.
     */
    fun flingDistance(context: ScrollContext, delta: Float): Float {
        val logic = this.dispatcher
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = context.logic
        return logic.toFloat(logic.reverseOffsetIfNeeded(target.performScroll(target.scrollScope, offset, 1)))
    }

    suspend fun performFling(logic: Dispatcher, delta: ScrollDelta, scrollFactor: Float, maxSpeed: Float) {
        val trackers = callbacks
        val lastDelta = Ref.ObjectRef<ScrollDelta>()
        lastDelta.element = delta
        val time = delta.time
        val offset = delta.offset
        (trackers.horizontal as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.vertical as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Drains deltas queued since this one, so a burst of events starts a single fling.
        val pending = collectOffsets(flingChannel)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingOffset = pending.offset
            (trackers.horizontal as AxisVelocityTracker).addSample(
                Float.fromBits((pendingOffset shr 32).toInt()),
                pendingTime,
            )
            (trackers.vertical as AxisVelocityTracker).addSample(
                Float.fromBits((pendingOffset and 0xffffffffL).toInt()),
                pendingTime,
            )
            // The queued deltas are merged into the first one, so the remaining distance covers
            // them all.
            lastDelta.element = lastDelta.element.plus(pending)
        }
        val remaining = Ref.FloatRef()
        remaining.element = logic.toFloat(logic.reverseOffsetIfNeeded(lastDelta.element.offset))
        // A zero distance starts no animation and calls no parent fling.
        if (isNearlyZero(remaining.element)) {
            return
        }
        val animation = Ref.ObjectRef<Any?>()
        animation.element = floatAnimationState(0.0f, 30)
        runSuspending(FlingScrollBlock(remaining, animation, lastDelta, scrollFactor, this, maxSpeed, logic, null))

        var velocity = packVelocity(
            (trackers.horizontal as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (trackers.vertical as AxisVelocityTracker).velocity(Float.MAX_VALUE),
        )
        // A zero Long means both packed components have all-zero bits. Example: remaining 250 and
        // maxSpeed 5 give speed min(2.5, 5) = 2.5, so the axis velocity is ±2500, placed on the x
        // or y component by orientation.
        if (velocity == 0L) {
            // Without tracked velocity, derive one from the remaining distance, capped at maxSpeed.
            val speed = Math.min(Math.abs(remaining.element) / 100.0f, maxSpeed)
            val axisVelocity = logic.reverseIfNeeded(Math.signum(remaining.element)) * speed * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                packVelocity(axisVelocity, 0.0f)
            } else {
                packVelocity(0.0f, axisVelocity)
            }
        }
        parentScope.fling(VelocityValue(velocity))
    }

    fun handleScrollEvent(event: CallbackList): Boolean {
        val config = viewConfigSource.target as ViewConfiguration
        // The scaled scroll factors are negated before use, so the summed wheel delta is applied
        // inverted on each axis.
        val verticalFactor = -config.scaledVerticalScrollFactor
        val horizontalFactor = -config.scaledHorizontalScrollFactor
        val changes = event.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var consumed = false
        for (index in 0 until size) {
            sum = PackedOffset(PackedOffset.plus(sum.value, (changes[index] as Listener).scrollDelta))
        }
        val total = sum.value
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Packs x and y into a single offset value.
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = this.dispatcher
        val axisDelta = logic.axisDelta(logic.reverseOffsetIfNeeded(delta))
        if (axisDelta != 0.0f) {
            val state = logic.state
            // A positive axis delta is treated as forward; this decides whether the event is
            // claimed.
            consumed = if (axisDelta > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (consumed) {
            // The first change's uptime stamps the whole combined delta.
            val item = ScrollDelta(delta, (event.changes.first() as Listener).uptimeMillis)
            return flingChannel.trySend(item).isSuccess
        }
        // An event that cannot scroll is still reported as handled while the base runner is
        // running.
        return running
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            owner: FlingBehavior,
            lastDelta: Ref.ObjectRef<Any?>,
            remaining: Ref.FloatRef,
            logic: Dispatcher,
            animation: Ref.ObjectRef<Any?>,
            timeout: Long,
        ): Boolean {
            // A negative timeout fails at once without waiting.
            if (timeout < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeout, ExecuteBlock(owner, null, 8)) as ScrollDelta?
            if (next == null) {
                return false
            }
            val time = next.time
            val offset = next.offset
            // The new delta replaces the previous one rather than adding to it, and a fresh
            // animation state restarts from 0.
            lastDelta.element = ScrollDelta(offset, time)
            remaining.element = logic.axisDelta(logic.reverseOffsetIfNeeded(offset))
            animation.element = floatAnimationState(0.0f, 30)
            val trackers = owner.callbacks
            (trackers.horizontal as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
            (trackers.vertical as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // Returns true only when there is distance left to animate.
            return !isNearlyZero(remaining.element)
        }

        @JvmStatic
        fun collectOffsets(channel: Channel<ScrollDelta>): ScrollDelta? {
            val poll = ChannelPoll(channel, 0)
            var sum: ScrollDelta? = null
            val deltas = iterator(PollSequence(poll, null))
            while (deltas.hasNext()) {
                var next = deltas.next() as ScrollDelta
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
