/*
 * Moves a value toward a target that can keep changing, in steps of at most maxStep. Each pass
 * compares the animation state's current value with target. A small remainder is flung and then
 * awaitNextDelta decides whether to loop. A larger gap flings one bounded chunk, then tweens the
 * rest linearly. continueLoop is shared with the cancel callback handed to animateTo, so that
 * callback can restart the loop.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Moves the animated value towards [target] in steps of at most [maxStep],
 * animating each step and settling once the remaining distance is small.
 */
internal suspend fun animateValueCoroutine(
    target: Ref.FloatRef,
    animatable: Ref.ObjectRef<Any?>,
    lastDelta: Ref.ObjectRef<Any?>,
    maxStep: Float,
    flingBehavior: FlingBehavior,
    speed: Float,
    logic: Dispatcher,
    scope: ScrollContext
) {
    val continueLoop = Ref.BooleanRef()
    continueLoop.element = true

    while (continueLoop.element) {
        // Cleared first, so the loop ends unless awaitNextDelta or the cancel callback sets it
        // again.
        continueLoop.element = false
        var delta = target.element - ((animatable.element as AnimationState).state.value as Number).toFloat()
        if (Math.abs(delta) < maxStep) {
            flingBehavior.flingDistance(scope, delta)
            continueLoop.element = FlingBehavior.awaitNextDelta(flingBehavior,
                lastDelta,
                target,
                logic,
                animatable,
                50L
            )
            continue
        }

        // Caps the step while keeping the direction, for example a delta of -30 with maxStep 10
        // becomes -10.
        delta = Math.signum(delta) * maxStep
        flingBehavior.flingDistance(scope, delta)
        animatable.element = TextContextMenuKeys.copy(
            animatable.element as AnimationState,
            ((animatable.element as AnimationState).state.value as Number).toFloat() + delta
        )
        val remaining = Math.abs(
            target.element - ((animatable.element as AnimationState).state.value as Number).toFloat()
        ) / speed
        val rounded = remaining.roundToInt()
        // Each step animates for at most 100 ms
        val duration = if (rounded > 100) 100 else rounded
        val current = animatable.element as AnimationState
        val targetValue = target.element
        val shouldCancel = ShouldCancelAnimation(flingBehavior, lastDelta, target, logic, continueLoop, 5)
        val lastValue = Ref.FloatRef()
        lastValue.element = (current.state.value as Number).toFloat()
        SuspendAnimationKt.animateTo(
            current,
            targetValue,
            AnimationSpecKt.tween(duration, 2, EasingFunctions.LinearEasing),
            AnimateWheelScrollStep(lastValue, flingBehavior, scope, shouldCancel, 6)
        )
        // Uses whatever is left of the 50 ms window after the tween.
        if (!continueLoop.element) {
            continueLoop.element = FlingBehavior.awaitNextDelta(flingBehavior,
                lastDelta,
                target,
                logic,
                animatable,
                50L - duration
            )
        }
    }

}
