// Stand-in for Compose's CanvasDrawScope.DrawParams (no job reaches it).
package unnamed;

public final class DrawParams {
    public ScreenDensity density;
    public LayoutDir layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
