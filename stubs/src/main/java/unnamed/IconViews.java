// Stand-in for material3's Icon under the name LibraryScreens uses (IconComposables.Icon does the work).
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector icon, String description, UiModifier modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        IconComposables.Icon(icon, description, (Modifier) modifier, tint, composer, changed, defaults);
    }
}
