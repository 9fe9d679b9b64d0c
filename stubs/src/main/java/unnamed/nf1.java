// Stand-in for Compose's ImmutableState holder of a fixed value (renamed nf1).
package unnamed;

public class nf1 implements ReadableValue {
    public final Object value;

    public nf1(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
