// Stand-in for Compose UI's PathNode.Close (also uw2.c).
package unnamed;

public final class CloseNode extends PathNode {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super('Z');
    }
}
