// Stand-in for Compose text helpers under its renamed name e42 (l: the EmojiCompat instance if loaded, g: next code point offset; n: material-icons' Filled.PlayArrow, built once by name).
package unnamed;

public final class e42 {
    public static cs0 l() {
        return null;
    }

    public static int g(int offset, String text) {
        return offset < text.length() ? text.offsetByCodePoints(offset, 1) : -1;
    }

    private static ImageVector playArrow;

    public static ImageVector n() {
        if (playArrow == null) {
            playArrow = ImageVectorBuilder.named("Filled.PlayArrow");
        }
        return playArrow;
    }
}
