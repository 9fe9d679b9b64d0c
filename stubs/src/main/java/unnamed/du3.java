// Stand-in for Compose UI's SolidColor under its renamed name du3.
package unnamed;

public final class du3 extends SolidFill {
    public du3(long color) {
        super(color);
    }
}
