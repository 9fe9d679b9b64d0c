// Stand-in for Coil's transformations extras key.
package unnamed;

public final class TransformationKeys {
    public static final Object transformationsKey = new Object();
}
