// Stand-in for Coil's Extras: the map of extra values by key.
package unnamed;

public class Extras {
    public java.util.Map<Object, Object> data;

    public Extras() {
        this(new java.util.HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public Extras(Object map) {
        this.data = (java.util.Map<Object, Object>) map;
    }
}
