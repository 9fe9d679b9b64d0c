// Stand-in for Compose foundation's LazyVerticalGrid: every item composes (LazyScope), nothing is measured.
package unnamed;

public final class Grids {
    private Grids() {
    }

    public static void verticalGrid(AdaptiveCells columns, UiModifier modifier, Object state, Insets contentPadding,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Callback1 content, UiComposer composer, int changed) {
        LazyScope.layout(0x6D1, modifier, content, composer);
    }
}
