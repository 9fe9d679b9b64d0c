// Stand-in for Guava's Supplier and Predicate under their simple names, and the Suppliers lambda that marks a
// memoized value as computed (Sentinel).
package unnamed;

public interface Supplier extends com.google.common.base.Supplier<Object> {
}

interface Predicate extends com.google.common.base.Predicate<Object> {
}

final class Sentinel implements Supplier {
    Sentinel(byte kind) {
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
