// Stand-in for Compose UI's InlineClassHelper: packFloats (two floats packed into one long, as an Offset holds them) and
// throwIllegalStateException.
package unnamed;

public final class InlineClassHelper {
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
