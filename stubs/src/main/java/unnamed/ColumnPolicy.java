// Stand-in for Compose foundation's column measure policy; nothing is measured.
package unnamed;

public final class ColumnPolicy extends MeasurePolicy {
    ColumnPolicy() {
    }
}
