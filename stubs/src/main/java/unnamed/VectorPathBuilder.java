// Stand-in for Compose UI's PathBuilder: records the path nodes in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorPathBuilder {
    public final List<PathNode> nodes = new ArrayList<>(32);

    /**
     * The kind argument is ignored here; Compose's PathBuilder constructor takes no argument.
     */
    public VectorPathBuilder(byte kind) {
    }

    private VectorPathBuilder add(PathNode node) {
        nodes.add(node);
        return this;
    }

    public final VectorPathBuilder moveTo(float x, float y) {
        return add(new MoveToNode(x, y));
    }

    public final VectorPathBuilder lineTo(float x, float y) {
        return add(new LineToNode(x, y));
    }

    public final VectorPathBuilder lineToRelative(float dx, float dy) {
        return add(new RelativeLineToNode(dx, dy));
    }

    public final VectorPathBuilder horizontalLineTo(float x) {
        return add(new PathNode('H', x));
    }

    public final VectorPathBuilder horizontalLineToRelative(float dx) {
        return add(new RelativeHorizontalToNode(dx));
    }

    public final VectorPathBuilder verticalLineTo(float y) {
        return add(new PathNode('V', y));
    }

    public final VectorPathBuilder verticalLineToRelative(float dy) {
        return add(new RelativeVerticalToNode(dy));
    }

    public final VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new PathNode('C', x1, y1, x2, y2, x3, y3));
    }

    public final VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final VectorPathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        return add(new PathNode('S', x2, y2, x3, y3));
    }

    public final VectorPathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        return add(new PathNode('s', dx2, dy2, dx3, dy3));
    }

    public final VectorPathBuilder close() {
        return add(CloseNode.instance);
    }
}
