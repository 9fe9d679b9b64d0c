// Stand-in for the list iterator of kotlin's ListBuilder (and of the lists LibraryScreens iterates with it): hands on
// to the list's own iterator.
package unnamed;

import java.util.ListIterator;

public final class ListIter implements ListIterator<Object> {
    private final ListIterator<Object> real;

    ListIter(ListIterator<Object> real) {
        this.real = real;
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public Object next() { return real.next(); }
    @Override public boolean hasPrevious() { return real.hasPrevious(); }
    @Override public Object previous() { return real.previous(); }
    @Override public int nextIndex() { return real.nextIndex(); }
    @Override public int previousIndex() { return real.previousIndex(); }
    @Override public void remove() { real.remove(); }
    @Override public void set(Object value) { real.set(value); }
    @Override public void add(Object value) { real.add(value); }
}
