// Stand-in for kotlin's ListBuilder (buildList / createListBuilder): a list to add to, then read; its iterators are
// ListIter.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class ListBuilder extends ArrayList<Object> {
    ListBuilder() {
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ListIter(super.listIterator(index));
    }
}
