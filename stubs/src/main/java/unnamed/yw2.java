// Stand-in for Compose UI's PathNode.MoveTo under its renamed name yw2.
package unnamed;

public final class yw2 extends MoveToNode {
    public yw2(float x, float y) {
        super(x, y);
    }
}
