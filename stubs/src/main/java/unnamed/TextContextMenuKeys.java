// Stand-in for Compose foundation's TextContextMenuKeys (cut, copy, paste, select all, autofill) and animation-core's
// AnimationState.copy, which R8 put on the same class.
package unnamed;

public final class TextContextMenuKeys {
    public static final Object CutKey = new Object();
    public static final Object CopyKey = new Object();
    public static final Object PasteKey = new Object();
    public static final Object SelectAllKey = new Object();
    public static final Object AutofillKey = new Object();

    /** A copy of the state holding value, with its velocity, times and running flag. */
    public static AnimationState copy(AnimationState state, float value) {
        return new AnimationState(state.typeConverter, value, state.velocity, state.lastFrameTimeNanos, state.finishedNanos, state.running);
    }
}
