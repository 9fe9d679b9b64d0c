// Stand-in for kotlin.ranges' until (RangesKt) under the name RangeUtil.
package unnamed;

public final class RangeUtil {
    private RangeUtil() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
