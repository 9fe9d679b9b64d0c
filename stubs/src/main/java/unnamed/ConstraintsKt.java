// Stand-in for Compose UI's Constraints.offset; nothing is measured.
package unnamed;

public final class ConstraintsKt {
    public static long offset(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
