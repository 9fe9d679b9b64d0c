// Stand-in for Compose foundation's rememberLazyListState(initialFirstVisibleItemIndex): remembered here (no
// saved-state registry in this host).
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    /** The defaults mask's bit 0 leaves the first index at 0. */
    public static ListState remember(int firstVisibleItemIndex, int defaults, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new ListState((defaults & 1) != 0 ? 0 : firstVisibleItemIndex);
            composer.updateRememberedValue(state);
        }
        return (ListState) state;
    }
}
