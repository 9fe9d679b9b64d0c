// Stand-in for material3's Surface: with onClick a "clickable" node (onClick, enabled) with the content inside it,
// else a layout node around the content.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /** The defaults mask's bit 2 leaves enabled at its default, true. */
    public static void clickable(Callback0 onClick, UiModifier modifier, boolean enabled, RoundedShape shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, ComposableBlock content, UiComposer composer, int changed,
            int defaults) {
        composer.emit(0x5C1, "clickable", Modifier.props((Modifier) modifier, "onClick", onClick, "enabled", (defaults & 4) != 0 || enabled),
                () -> ScopeReceiver.slot(0x5C2, content, false, composer));
    }

    public static void surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        Modifier.layout(composer, 0x5C3, (Modifier) modifier, () -> ScopeReceiver.slot(0x5C4, content, false, composer));
    }
}
