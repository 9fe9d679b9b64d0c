// Stand-in for material-icons' ArrowBack icon under the name ComposeUtils.getNavArrowBackIcon (built once, by name).
package unnamed;

public final class ComposeUtils {
    private static ImageVector icon;

    public static ImageVector getNavArrowBackIcon() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("AutoMirrored.Filled.ArrowBack");
        }
        return icon;
    }
}
