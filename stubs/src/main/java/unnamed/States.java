// Stand-in for Compose's state factories (mutableStateOf, rememberUpdatedState), and the cache of material-icons'
// AutoMirrored.Outlined.VolumeUp (volumeUpIcon) R8 put on the same class.
package unnamed;

public final class States {
    public static VectorIcon volumeUpIcon;

    private States() {
    }

    public static MutableValue mutable(Object initial) {
        return new MutableValue(initial);
    }

    /** rememberUpdatedState: one remembered state, set to value on every pass. */
    public static MutableValue rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new MutableValue(value);
            composer.updateRememberedValue(state);
        }
        ((MutableValue) state).setValue(value);
        return (MutableValue) state;
    }
}
