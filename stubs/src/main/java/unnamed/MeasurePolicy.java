// Stand-in for Compose UI's MeasurePolicy (nothing is measured).
package unnamed;

public class MeasurePolicy {
    static final MeasurePolicy ROW = new MeasurePolicy();
}
