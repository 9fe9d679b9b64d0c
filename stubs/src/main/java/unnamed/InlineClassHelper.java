// Stand-in for Compose UI util's packFloats (InlineClassHelper): two floats packed into one long, as an Offset holds them.
package unnamed;

public final class InlineClassHelper {
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
