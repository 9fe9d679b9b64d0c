// Stand-in for Compose UI's PathNode.RelativeVerticalTo, renamed kx2.
package unnamed;

public final class kx2 extends PathNode {
    public kx2(float dy) {
        super('v', dy);
    }
}
