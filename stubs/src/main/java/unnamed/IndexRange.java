// Stand-in for kotlin.ranges.IntRange under the name IndexRange (RangeUtil.until makes it).
package unnamed;

import java.util.AbstractList;

public final class IndexRange extends AbstractList<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Integer get(int index) {
        // get checks no bounds, so index 5 of 1..3 gives 6.
        return first + index;
    }

    @Override
    public int size() {
        return Math.max(0, last - first + 1);
    }

    @Override
    public IntCursor iterator() {
        return new IntCursor(first, last);
    }
}
