// Stand-in for the runtime-saveable's rememberSaveable: with no saved-state registry in this host (nothing is
// saved across an Activity's recreation) it remembers the value made by init. R8 also put the cache of
// material-icons' Outlined.SearchOff (searchOffIcon) on this class.
package unnamed;

public final class Remembers {
    public static VectorIcon searchOffIcon;

    private Remembers() {
    }

    public static Object rememberSaveable(Object[] keys, Callback0 init, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
