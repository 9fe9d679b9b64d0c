// Stand-in for the runtime-saveable's rememberSaveable: the value made by init is kept per composition under the
// position's compound key, so a screen left and shown again (a route popped back to) gets it back, as a NavHost's
// saved state gives it. R8 also put the cache of material-icons' Outlined.SearchOff (searchOffIcon) on this class.
package unnamed;

public final class Remembers {
    public static VectorIcon searchOffIcon;

    private Remembers() {
    }

    private static final java.util.Map<Object, java.util.Map<Long, Object>> SAVED = new java.util.WeakHashMap<>();

    public static Object rememberSaveable(Object[] keys, Callback0 init, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = SAVED.computeIfAbsent(composer.real.getComposition(), c -> new java.util.HashMap<>())
                    .computeIfAbsent(composer.compoundKeyHash, k -> init.invoke());
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
