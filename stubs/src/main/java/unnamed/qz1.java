// Stand-in for material-icons' Shuffle icon under the name qz1.k (built once, by name).
package unnamed;

public final class qz1 {
    private static ImageVector icon;

    public static ImageVector k() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("Filled.Shuffle");
        }
        return icon;
    }
}
