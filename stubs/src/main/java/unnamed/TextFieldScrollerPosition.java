// Stand-in for Compose's TextFieldScrollerPosition.
package unnamed;

public final class TextFieldScrollerPosition {
    public TextFieldScrollerPosition(Orientation orientation, float offset) {
    }
}
