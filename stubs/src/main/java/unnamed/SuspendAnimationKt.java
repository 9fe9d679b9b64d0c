// Stand-in for animation-core's AnimationState.animateTo, which ends at once here: the state takes the target value.
package unnamed;

public final class SuspendAnimationKt {
    public static void animateTo(AnimationState state, Object target, Object animationSpec, Object onFrame) {
        ((MutableValue) state.state).setValue(target);
    }
}
