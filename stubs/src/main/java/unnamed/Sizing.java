// Stand-in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, fillMaxHeight, width, height, size):
// nothing is measured, so they change nothing the node tree shows.
package unnamed;

public final class Sizing {
    public static final FillModifier FILL_WIDTH = new FillModifier();
    public static final FillModifier FILL_SIZE = new FillModifier();

    private Sizing() {
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier;
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier;
    }

    public static UiModifier squareSize(UiModifier modifier, float size) {
        return modifier;
    }
}
