package unnamed;

/**
 * CommonUi under its renamed name wv2 (i: emptyState, n: sectionHeader), which R8 merged with
 * material-icons' Filled.Download (E, built once by name).
 */
public final class wv2 {
    private static ImageVector download;

    private wv2() {
    }

    public static void i(ImageVector icon, String title, String message, wf2 modifier, String actionLabel,
            kotlin.jvm.functions.Function0<?> onAction, UiComposer composer, int changed, int defaults) {
        CommonUi.emptyState(icon, title, message, (Modifier) modifier, actionLabel, onAction, composer, changed, defaults);
    }

    public static void n(String title, String actionLabel, kotlin.jvm.functions.Function0<?> onAction, wf2 modifier,
            UiComposer composer, int changed, int defaults) {
        CommonUi.sectionHeader(title, actionLabel, onAction, (Modifier) modifier, composer, changed, defaults);
    }

    public static ImageVector E() {
        if (download == null) {
            download = ImageVectorBuilder.named("Filled.Download");
        }
        return download;
    }
}
