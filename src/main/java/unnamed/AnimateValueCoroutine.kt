package unnamed

import kotlin.math.roundToInt

/**
 * Moves the animated value towards [target] in steps of at most [maxStep],
 * animating each step and settling once the remaining distance is small.
 */
internal suspend fun animateValueCoroutine(
    target: i93,
    animatable: l93,
    stateRef: l93,
    maxStep: Float,
    flingState: FlingState,
    speed: Float,
    settleArg: wi3,
    scope: ui3
) {
    val continueLoop = h93()
    continueLoop.j = true

    while (continueLoop.j) {
        // The flag is cleared so the loop ends unless this pass sets it again.
        continueLoop.j = false
        var delta = (target.j - ((animatable.j as ae).k.value as Number).toFloat()).toFloat()
        // A remaining distance under maxStep is flung in one go, and only delayedFling decides
        // whether another pass runs.
        if (Math.abs(delta) < maxStep) {
            flingState.flingDistance(scope, delta)
            continueLoop.j = FlingBehavior.awaitNextDelta(flingState,
                stateRef,
                target,
                settleArg,
                animatable,
                50L
            )
            continue
        }

        // Larger distances are clamped. For example, 250 left with maxStep 100 moves by 100 on
        // this pass.
        delta = Math.signum(delta) * maxStep
        flingState.flingDistance(scope, delta)
        animatable.j = sn4.s(
            animatable.j as ae,
            ((animatable.j as ae).k.value as Number).toFloat() + delta
        )
        val remaining = Math.abs(
            (target.j - ((animatable.j as ae).k.value as Number).toFloat()).toFloat()
        ) / speed
        // Remaining distance divided by speed, so 300 left at speed 2 gives 150, which is then
        // capped to 100.
        val rounded = remaining.roundToInt()
        // Each step animates for at most 100 ms
        val duration = if (rounded > 100) 100 else rounded
        val current = animatable.j as ae
        val targetValue = target.j
        val onStep = y3(flingState, stateRef, target, settleArg, continueLoop, 5)
        val lastValue = i93()
        lastValue.j = (current.k.value as Number).toFloat()
        SuspendAnimationKt.animateTo(
            current,
            targetValue,
            AnimationSpecKt.tween(duration, 2, gr0.c),
            e90(lastValue, flingState, scope, onStep, 6)
        )
        // The 50 ms delay is shortened by this step's duration.
        if (!continueLoop.j) {
            continueLoop.j = FlingBehavior.awaitNextDelta(flingState,
                stateRef,
                target,
                settleArg,
                animatable,
                50L - duration
            )
        }
    }

}
