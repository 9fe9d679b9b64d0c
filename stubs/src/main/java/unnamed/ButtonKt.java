// Stand-in for material3's Button and OutlinedButton (ButtonKt: filledButton, outlinedButton): a "button" node with
// onClick; its content composes inside it in a RowScope. R8 put more on the same class: the runtime's LaunchedEffect
// and rememberCoroutineScope (the real runtime does the work) and Compose UI's onSizeChanged (nothing is measured, so
// the modifier as given).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    /** The RowScope a button's content runs in. */
    private static final RowScope ROW = new RowScope() {
    };

    private ButtonKt() {
    }

    public static void filledButton(Function0<?> onClick, Object modifier, boolean flag, Object shape, Object colors,
            Object elevation, Object border, Object content, UiComposer composer, int changed) {
        Modifier mod = modifier instanceof Modifier ? (Modifier) modifier : null;
        composer.emit(0x7F6, "button", Modifier.props(mod, "onClick", onClick, "enabled", true),
                () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ROW, composer, 6));
    }

    public static void outlinedButton(Function0<?> onClick, Object modifier, boolean flag, Object shape, Object colors,
            Object elevation, Object border, Object content, UiComposer composer, int changed) {
        filledButton(onClick, modifier, flag, shape, colors, elevation, border, content, composer, changed);
    }

    /** LaunchedEffect(key) { block }: runs the suspend block while this call stays in the composition, again for a new key. */
    public static void launchedEffect(Callback2 block, UiComposer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.real, 0);
        composer.sync();
    }

    /** The composition's coroutine scope (rememberCoroutineScope's body; the caller remembers it). */
    public static Scope rememberScope(UiComposer composer) {
        return new Scope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real));
    }

    public static UiModifier onSizeChanged(UiModifier modifier, Callback1 onSizeChanged) {
        return modifier;
    }
}
