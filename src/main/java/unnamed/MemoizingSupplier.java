package unnamed;

/**
 * Memoizes the result of a delegate supplier; the delegate is called at most once
 * and is then replaced by a sentinel.
 */
public final class MemoizingSupplier implements Supplier {
    public static final Sentinel SENTINEL = new Sentinel((byte) 8);
    public final Object lock = new Object();

    public volatile Supplier delegate;
    public Object value; //guarded by field 'lock'

    public MemoizingSupplier(final Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (delegate == SENTINEL) return value;
        synchronized (lock) {
            // double-checked: compute once, then mark as computed
            if (delegate != SENTINEL) {
                // If get() throws, delegate stays unchanged and the next call tries again.
                final Object computed = value = delegate.get();
                // Must follow the write of value: this volatile write makes value visible to the
                // unlocked check above.
                delegate = SENTINEL;
                return computed;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        final var supplier = delegate;
        return "Suppliers.memoize("
            + (supplier == SENTINEL
                    ? "<supplier that returned " + value + ">"
                    : supplier)
            + ")";
    }
}
