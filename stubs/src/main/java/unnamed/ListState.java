// Stand-in for Compose foundation's LazyListState: the first visible item's index, as snapshot state. Lazy lists
// compose all their items here, so scrolling moves only this index.
package unnamed;

public final class ListState {
    private final IntState firstVisibleItemIndex;

    public ListState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = new IntState(firstVisibleItemIndex);
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex.getInt();
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex.setInt(Math.max(0, index));
    }
}
