// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy; nothing is measured.
package unnamed;

public final class BoxLayouts {
    private static final BoxPolicy POLICY = new BoxPolicy();

    private BoxLayouts() {
    }

    public static BoxPolicy policy(BoxAlign alignment, boolean propagateMinConstraints) {
        return POLICY;
    }
}
