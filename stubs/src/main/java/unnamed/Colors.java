// Stand-in for Compose UI's Color constants, as ARGB (BLACK is black), and
// Color.copy(alpha).
package unnamed;

public final class Colors {
    public static final long black = 0xFF000000L;
    public static final long BLACK = black;
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 0x10L;

    public static long copyAlpha(float alpha, long color) {
        return (long) Math.round(alpha * 255f) << 24 | color & 0xFFFFFFL;
    }
}
