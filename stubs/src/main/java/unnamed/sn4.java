// Stand-in for Compose foundation's TextContextMenuKeys (renamed sn4.M to Q: cut, copy, paste, select all, autofill)
// and animation-core's AnimationState.copy (s), which R8 put on the same class.
package unnamed;

public final class sn4 {
    public static final Object M = new Object();
    public static final Object N = new Object();
    public static final Object O = new Object();
    public static final Object P = new Object();
    public static final Object Q = new Object();

    /** A copy of the state holding value, with its velocity, times and running flag. */
    public static AnimationState s(AnimationState state, float value) {
        return new AnimationState(state.spec, value, state.velocity, state.startTime, state.finishedNanos, state.running);
    }
}
