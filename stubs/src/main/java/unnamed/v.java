// Stand-in for the placement block of a layout under its renamed name v; nothing is placed.
package unnamed;

public final class v {
    public v(Placeable placeable, byte kind) {
    }
}
