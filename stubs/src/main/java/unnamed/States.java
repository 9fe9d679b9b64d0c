// Stand-in for Compose's state factories (mutableStateOf).
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValue mutable(Object initial) {
        return new MutableValue(initial);
    }
}
