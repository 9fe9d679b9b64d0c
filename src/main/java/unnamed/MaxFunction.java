package unnamed;

public final class MaxFunction extends ReflectiveFunction implements BinaryFunction {
    public static final MaxFunction MAX = new MaxFunction(2, Coroutines.class, "max", "max(II)I", 1);

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Numbers; intValue truncates wider values before they are
        // compared.
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
