// Stand-in for Compose's Canvas as the draw fragments use it (save, layer, matrix).
package unnamed;

public abstract class Canvas {
    public Object matrix;

    public abstract long saveState();

    public abstract Canvas getDrawingState();

    public abstract void beginLayer();
}
