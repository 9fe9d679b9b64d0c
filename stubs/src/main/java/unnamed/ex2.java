// Stand-in for Compose UI's PathNode.RelativeHorizontalTo, renamed ex2.
package unnamed;

public final class ex2 extends PathNode {
    public ex2(float dx) {
        super('h', dx);
    }
}
