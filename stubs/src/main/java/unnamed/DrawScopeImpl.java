// Stand-in for Compose's CanvasDrawScope (no job reaches it; nothing is drawn).
package unnamed;

public final class DrawScopeImpl {
    public final DrawParams drawParams = new DrawParams();

    public long size() {
        return drawParams.size;
    }
}
