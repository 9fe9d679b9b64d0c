// Stand-in for Compose foundation's row measure policy; nothing is measured.
package unnamed;

public final class RowPolicy extends MeasurePolicy {
    RowPolicy() {
    }
}
