// Stand-in for kotlin/kotlinx helpers under its renamed name d42 (K: roundToLong).
package unnamed;

public final class d42 {
    public static long K(double value) {
        return Math.round(value);
    }
}
