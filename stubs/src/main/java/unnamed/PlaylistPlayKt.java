// Stand-in for material-icons' AutoMirrored.Filled.PlaylistPlay icon (built once, by name).
package unnamed;

public final class PlaylistPlayKt {
    private static ImageVector icon;

    public static ImageVector getPlaylistPlay() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("AutoMirrored.Filled.PlaylistPlay");
        }
        return icon;
    }
}
