// Stand-in for material-icons' PlaylistPlay icon under the name h62.h (built once, by name).
package unnamed;

public final class h62 {
    private static ImageVector icon;

    public static ImageVector h() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("AutoMirrored.Filled.PlaylistPlay");
        }
        return icon;
    }
}
