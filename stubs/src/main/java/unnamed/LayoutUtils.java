// Stand-in for Compose foundation's padding modifier and material's Close icon under the name
// LayoutUtils.
package unnamed;

public final class LayoutUtils {
    private static ImageVector closeIcon;

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static ImageVector getCloseIcon() {
        if (closeIcon == null) {
            closeIcon = ImageVectorBuilder.named("Filled.Close");
        }
        return closeIcon;
    }
}
