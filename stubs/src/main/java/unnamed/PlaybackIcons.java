// Stand-in for material-icons' SkipNext icon under the name PlaybackIcons.skipNext (built once, by name).
package unnamed;

public final class PlaybackIcons {
    private static ImageVector icon;

    public static ImageVector skipNext() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("Filled.SkipNext");
        }
        return icon;
    }
}
