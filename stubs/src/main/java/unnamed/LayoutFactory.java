// Stand-in for Compose foundation's rowMeasurePolicy (nothing is measured).
package unnamed;

public final class LayoutFactory {
    public static MeasurePolicy layout(Object arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return MeasurePolicy.ROW;
    }
}
