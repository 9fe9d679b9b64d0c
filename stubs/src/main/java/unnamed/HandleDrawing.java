// Stand-in for the drawBehind block of a selection handle (kind 0; nothing is drawn).
package unnamed;

public final class HandleDrawing {
    public HandleDrawing(byte kind, Callback0 iconVisible, boolean isLeft) {
    }
}
