package unnamed;

/** The composable ListScreenContent 13 shows (unidentified: nothing in the app places that block); it shows nothing. */
public final class CloseUtil {
    private CloseUtil() {
    }

    public static void show(int changed, UiComposer composer) {
    }
}
