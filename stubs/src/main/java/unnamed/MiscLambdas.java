// Stand-in for R8-merged library lambdas under the name MiscLambdas: kind 4 is spacedBy's alignment (start), and the
// static helpers throw kotlin's errors (require, checkNotNull, a when without a matching branch).
package unnamed;

public final class MiscLambdas implements Callback2 {
    public final byte kind;

    public MiscLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
