// Stand-in for the iterator of kotlin's EnumEntries (R8-merged iterator class, kind 0).
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator<Object> {
    private final EntryList entries;
    private int next;

    public EntryIterator(EntryList entries, byte kind) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return entries.get(next++);
    }
}
