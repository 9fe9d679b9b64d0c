// Stand-in for the persistent-collections TrieNodeBaseIterator inside Compose runtime (renamed zb4: j = the buffer,
// l = the index) and its MapEntry (c32).
package unnamed;

import java.util.Iterator;

abstract class zb4 implements Iterator<Object> {
    Object[] j = new Object[0];
    int l;

    @Override
    public boolean hasNext() {
        return l < j.length;
    }
}

final class c32 {
    c32(Object key, Object value, byte kind) {
    }
}
