// Stand-in for material-icons' Filled.Shuffle icon (built once, by name).
package unnamed;

public final class ShuffleKt {
    private static ImageVector icon;

    public static ImageVector getShuffle() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("Filled.Shuffle");
        }
        return icon;
    }
}
