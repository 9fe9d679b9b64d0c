// Stand-in for kotlin.collections.IntIterator (IntProgressionIterator) under the name IntCursor.
package unnamed;

import java.util.Iterator;

public final class IntCursor implements Iterator<Integer> {
    private int next;
    private final int last;

    public IntCursor(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    public int nextInt() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        // Unlike Kotlin's iterator, a last of Int.MAX_VALUE wraps and never ends.
        return next++;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
