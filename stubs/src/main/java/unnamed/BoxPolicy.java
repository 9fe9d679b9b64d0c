// Stand-in for Compose foundation's box measure policy; nothing is measured.
package unnamed;

public final class BoxPolicy extends MeasurePolicy {
    BoxPolicy() {
    }
}
