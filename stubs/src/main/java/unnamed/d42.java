// Stand-in for kotlin/kotlinx helpers under its renamed name d42 (K: roundToLong, J: roundToInt).
package unnamed;

public final class d42 {
    public static long K(double value) {
        return Math.round(value);
    }

    public static int J(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
