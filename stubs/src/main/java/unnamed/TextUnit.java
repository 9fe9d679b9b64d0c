// Stand-in for Compose's TextUnit as a packed long: getType the type bits, getValue the value.
package unnamed;

public final class TextUnit {
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
