// Stand-in for Compose UI's PathNode.RelativeVerticalTo.
package unnamed;

public final class RelativeVerticalToNode extends PathNode {
    public RelativeVerticalToNode(float dy) {
        super('v', dy);
    }
}
