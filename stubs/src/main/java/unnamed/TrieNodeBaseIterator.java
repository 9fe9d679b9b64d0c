// Stand-in for the persistent-collections TrieNodeBaseIterator inside Compose runtime (buffer, index) and its MapEntry.
package unnamed;

import java.util.Iterator;

abstract class TrieNodeBaseIterator implements Iterator<Object> {
    Object[] buffer = new Object[0];
    int index;

    @Override
    public boolean hasNext() {
        return index < buffer.length;
    }
}

final class MapEntry {
    MapEntry(Object key, Object value, byte kind) {
    }
}
