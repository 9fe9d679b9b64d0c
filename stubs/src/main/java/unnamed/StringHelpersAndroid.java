// Stand-in for Compose foundation's StringHelpers (getEmojiCompatIfLoaded, findFollowingBreak: the next code point
// offset), and material-icons' Filled.PlayArrow (playArrow, built once by name), which R8 put on the same class.
package unnamed;

public final class StringHelpersAndroid {
    public static EmojiCompat getEmojiCompatIfLoaded() {
        return null;
    }

    public static int findFollowingBreak(int offset, String text) {
        return offset < text.length() ? text.offsetByCodePoints(offset, 1) : -1;
    }

    private static ImageVector playArrow;

    public static ImageVector playArrow() {
        if (playArrow == null) {
            playArrow = ImageVectorBuilder.named("Filled.PlayArrow");
        }
        return playArrow;
    }
}
