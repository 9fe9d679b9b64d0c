// Stand-in for Compose foundation's columnMeasurePolicy; nothing is measured.
package unnamed;

public final class ColumnLayouts {
    private static final ColumnPolicy POLICY = new ColumnPolicy();

    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(VerticalArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return POLICY;
    }
}
