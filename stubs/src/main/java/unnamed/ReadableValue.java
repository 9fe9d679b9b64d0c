// Stand-in for Compose's State: a value whose reads in a composition are tracked.
package unnamed;

public interface ReadableValue {
    Object getValue();
}
