// Stand-in for Guava's Suppliers.ofInstance lambdas in ExoPlayer.Builder (renamed ConstantSupplier).
package unnamed;

import com.google.common.base.Supplier;

public final class ConstantSupplier implements Supplier<Object> {
    private final Object value;

    public ConstantSupplier(Object value, byte kind) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
