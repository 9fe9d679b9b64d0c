// Stand-in for Compose's ImmutableBool, a State holding a fixed value.
package unnamed;

public class ImmutableBool implements ReadableValue {
    public final Object value;

    public ImmutableBool(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
