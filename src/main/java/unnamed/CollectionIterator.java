/*
 * Walks a SlotTable's entries from start toward end, returning a new SlotTableGroup for each
 * visited entry and advancing by the size stored in that entry rather than by one. The table's
 * version is captured at construction and compared on every next, so a table changed during
 * iteration makes next call ModificationGuard.fail.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, KMappedMarker {
    public final SlotTable collection;
    public final int end;
    public int index;
    public final int expectedModCount;

    public CollectionIterator(SlotTable collection, int start, int end) {
        this.collection = collection;
        this.end = end;
        this.index = start;
        this.expectedModCount = collection.version;
        // Construction also calls ModificationGuard.fail while the table has writer set.
        if (collection.writer) {
            ModificationGuard.fail();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        SlotTable collection = this.collection;
        if (collection.version != this.expectedModCount) {
            ModificationGuard.fail();
        }
        // For an entry at 2 whose stored size is 3, the next index is 5; hasNext turns false once
        // index reaches end.
        int current = this.index;
        // each entry occupies five ints; the fourth holds its size
        this.index = collection.groups[current * 5 + 3] + current;
        return new SlotTableGroup(collection, current, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
