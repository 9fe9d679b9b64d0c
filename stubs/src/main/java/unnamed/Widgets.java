// Stand-in for library members R8 merged under the name Widgets: material3's IconButton ("iconbutton" node: onClick,
// enabled; its icon composes inside), FilledIconButton (the same node) and HorizontalDivider (nothing shown), Compose's
// Color(Long), and the icon of an empty list (material-icons, built once by name).
package unnamed;

public final class Widgets {
    private static ImageVector emptyIcon;

    private Widgets() {
    }

    /** The defaults mask's bit 2 leaves enabled at its default, true. */
    public static void iconButton(Callback0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableBlock content, UiComposer composer, int changed, int defaults) {
        filledIconButton(onClick, modifier, (defaults & 4) != 0 || enabled, null, null, content, composer, changed);
    }

    public static void filledIconButton(Callback0 onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ButtonTints colors,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.emit(0x1B7, "iconbutton", Modifier.props((Modifier) modifier, "onClick", onClick, "enabled", enabled),
                () -> ScopeReceiver.slot(0x1B8, content, false, composer));
    }

    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
    }

    /** Color(Long): an ARGB value as Compose packs it. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static ImageVector emptyIcon() {
        if (emptyIcon == null) {
            emptyIcon = ImageVectorBuilder.named("Outlined.MusicOff");
        }
        return emptyIcon;
    }
}
