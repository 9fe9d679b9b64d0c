// Stand-in for Compose foundation's Spacer under its renamed name g12.a, and animation-core's AnimationState.animateTo
// (e), which ends at once here: the state takes the target value.
package unnamed;

public final class g12 {
    public static void a(UiComposer composer, UiModifier modifier) {
        UriParser.Spacer(composer, (Modifier) modifier);
    }

    public static void e(AnimationState state, Object target, Object animationSpec, Object onFrame) {
        ((MutableValue) state.state).setValue(target);
    }
}
