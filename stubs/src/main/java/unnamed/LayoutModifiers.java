// Stand-in for library helpers R8 merged under the name LayoutModifiers: Compose foundation's padding modifiers and
// PaddingValues (nothing is measured) and kotlinx.coroutines' unboxState.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static UiModifier paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Insets bottomPadding(float bottom) {
        return new Insets(0f, 0f, 0f, bottom);
    }

    /** A coroutine's final state as its result: the value an incomplete-state box holds, else the state itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}
