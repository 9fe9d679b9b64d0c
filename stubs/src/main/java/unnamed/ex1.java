// Stand-in for a Context that owns a Lifecycle (renamed ex1; g returns it).
package unnamed;

public interface ex1 {
    hx1 g();
}
