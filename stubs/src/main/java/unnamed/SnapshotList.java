// Stand-in for Compose's SnapshotStateList: the real runtime's list does the work (reads are tracked, writes
// recompose); its iterators are ListIter.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * addAll and other bulk changes fall to AbstractList and reach the real list one element at a
 * time.
 */
public final class SnapshotList extends AbstractList<Object> implements RandomAccess {
    private final SnapshotStateList<Object> real = new SnapshotStateList<>();

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object value) { return real.set(index, value); }
    @Override public void add(int index, Object value) { real.add(index, value); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public void clear() { real.clear(); }
    @Override public ListIterator<Object> listIterator() { return new ListIter(super.listIterator()); }
    @Override public ListIterator<Object> listIterator(int index) { return new ListIter(super.listIterator(index)); }
}
