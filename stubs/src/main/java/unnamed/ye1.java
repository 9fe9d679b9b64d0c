// Stand-in for Coil's image-request extras keys (renamed ye1): b bitmap config, h allow hardware, g hardware allowed.
package unnamed;

public final class ye1 {
    public static final Object b = new Object();
    public static final Object h = new Object();
    public static final Object g = new Object();
}
