// Stand-in for Compose UI's PathBuilder under its renamed name p91 (a: nodes; n moveTo, j
// horizontalLineTo, k horizontalLineToRelative, r verticalLineTo, s verticalLineToRelative, g
// curveTo, h curveToRelative, f close).
package unnamed;

import java.util.List;

public final class p91 extends VectorPathBuilder {
    public final List<PathNode> a = nodes;

    public p91(byte kind) {
        super(kind);
    }

    public void n(float x, float y) {
        moveTo(x, y);
    }

    public void j(float x) {
        horizontalLineTo(x);
    }

    public void k(float dx) {
        horizontalLineToRelative(dx);
    }

    public void r(float y) {
        verticalLineTo(y);
    }

    public void s(float dy) {
        verticalLineToRelative(dy);
    }

    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void f() {
        close();
    }
}
