// Stand-in for media3's Assertions.checkState.
package unnamed;

public final class Assertions {
    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
