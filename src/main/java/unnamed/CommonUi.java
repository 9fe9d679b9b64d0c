package unnamed;

/**
 * The app's shared composables: the empty state of a list, a section header and the buffered progress bar (nothing
 * is drawn); R8 merged here foundation's window-inset paddings (nothing is measured, so the modifier as given) and
 * ui-graphics' reference white point (D50) and material-icons' Filled.Download (built once, by name).
 */
public final class CommonUi {
    public static final WhitePoint REFERENCE_WHITE = new WhitePoint(0.34570f, 0.35850f);
    private static ImageVector download;

    private CommonUi() {
    }

    /** An empty list's notice: its icon, title and message, and a button when an action is given. */
    public static void emptyState(ImageVector icon, String title, String message, Modifier modifier, String actionLabel,
            kotlin.jvm.functions.Function0<?> onAction, UiComposer composer, int changed, int defaults) {
        AppTypography type = (AppTypography) composer.consume(AppTypeLocals.LOCAL);
        Modifier.layout(composer, 0xE5, modifier, () -> {
            IconComposables.Icon(icon, null, null, 0L, composer, 48, 12);
            text(title, type.title, composer);
            text(message, type.body, composer);
            action(actionLabel, onAction, composer);
        });
    }

    /** A section's title, with a text button beside it when an action is given. */
    public static void sectionHeader(String title, String actionLabel, kotlin.jvm.functions.Function0<?> onAction,
            Modifier modifier, UiComposer composer, int changed, int defaults) {
        AppTypography type = (AppTypography) composer.consume(AppTypeLocals.LOCAL);
        Modifier.layout(composer, 0x5E, modifier, () -> {
            text(title, type.title, composer);
            action(actionLabel, onAction, composer);
        });
    }

    public static UiModifier statusBarsPadding(UiModifier modifier) {
        return modifier;
    }

    public static UiModifier navigationBarsPadding(UiModifier modifier) {
        return modifier;
    }

    public static void bufferedProgress(float fraction, UiModifier modifier, float height, float buffered, UiComposer composer,
            int changed, int defaults) {
    }

    private static void action(String label, kotlin.jvm.functions.Function0<?> onAction, UiComposer composer) {
        if (label != null && onAction != null) {
            composer.emit(0xAC, "button", Modifier.props(null, "onClick", onAction, "enabled", true),
                    () -> text(label, null, composer));
        }
    }

    private static void text(String text, TypeStyle style, UiComposer composer) {
        TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    public static ImageVector downloadIcon() {
        if (download == null) {
            download = ImageVectorBuilder.named("Filled.Download");
        }
        return download;
    }
}
