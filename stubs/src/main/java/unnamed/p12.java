// Stand-in for media3's Assertions.checkState (renamed p12.r).
package unnamed;

public final class p12 {
    public static void r(boolean expression) {
        Preconditions.checkState(expression);
    }
}
