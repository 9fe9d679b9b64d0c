// Stand-in for Compose's TextUnit packing (renamed s74): b the type bits, c the value.
package unnamed;

public final class s74 {
    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
