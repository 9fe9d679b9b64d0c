package unnamed;

/** The app's shared composables: the empty state of a list and a section header. */
public final class CommonUi {
    private CommonUi() {
    }

    /** An empty list's notice: its icon, title and message, and a button when an action is given. */
    public static void emptyState(ImageVector icon, String title, String message, String actionLabel,
            kotlin.jvm.functions.Function0<?> onAction, Modifier modifier, UiComposer composer, int changed, int defaults) {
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

    private static void action(String label, kotlin.jvm.functions.Function0<?> onAction, UiComposer composer) {
        if (label != null && onAction != null) {
            composer.emit(0xAC, "button", Modifier.props(null, "onClick", onAction, "enabled", true),
                    () -> text(label, null, composer));
        }
    }

    private static void text(String text, TypeStyle style, UiComposer composer) {
        TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }
}
