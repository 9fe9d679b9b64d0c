// Stand-in for Compose foundation's rowMeasurePolicy; nothing is measured.
package unnamed;

public final class RowLayouts {
    private static final RowPolicy POLICY = new RowPolicy();

    private RowLayouts() {
    }

    public static RowPolicy policy(HorizontalArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return POLICY;
    }
}
