// Stand-in for Compose's AndroidCanvas: an android Canvas (save and restore hand on to it; no job reaches it).
package unnamed;

public final class CanvasWrapper extends DrawCanvas {
    public android.graphics.Canvas canvas;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
