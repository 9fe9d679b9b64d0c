// Stand-in for Compose's mutableStateOf (renamed w52.q), and the Offset-style packing of two floats (a) R8 put on the
// same class.
package unnamed;

public final class w52 {
    public static bw2 q(Object value) {
        return new MutableValue(value);
    }

    public static long a(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
