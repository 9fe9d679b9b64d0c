// Stand-in for the placement block of a layout modifier under its renamed name f3; nothing is placed.
package unnamed;

public final class f3 {
    public f3(Placeable placeable, int offset, byte kind) {
    }
}
