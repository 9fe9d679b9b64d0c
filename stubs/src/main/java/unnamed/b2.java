// Stand-in for an empty rulers block of a layout under its renamed name b2.
package unnamed;

public final class b2 {
    public b2(byte kind) {
    }
}
