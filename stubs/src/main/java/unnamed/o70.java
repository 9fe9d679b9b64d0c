// Stand-in for Compose UI's Constraints.offset under its renamed name o70.i; nothing is measured.
package unnamed;

public final class o70 {
    public static long i(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
