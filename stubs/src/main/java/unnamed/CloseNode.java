// Stand-in for Compose UI's PathNode.Close.
package unnamed;

public final class CloseNode extends PathNode {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super('Z');
    }
}
