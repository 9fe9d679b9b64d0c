// Stand-in for a Context that owns a Lifecycle (renamed ex1; getLifecycle returns it), as Coil looks for one.
package unnamed;

public interface ex1 {
    Lifecycle getLifecycle();
}
