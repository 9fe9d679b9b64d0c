// Stand-in for Compose foundation's GridCells.Adaptive; nothing is measured, so it holds no size.
package unnamed;

public final class AdaptiveCells {
    public AdaptiveCells() {
    }
}
