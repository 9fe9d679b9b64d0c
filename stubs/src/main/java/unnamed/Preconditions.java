// Stand-in for Guava's Preconditions (checkState, checkArgument) and media3's Assertions.checkState(condition, message) under the name Preconditions.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static void checkCondition(String message, boolean expression) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }
}
