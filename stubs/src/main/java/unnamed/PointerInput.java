// Stand-in for Compose UI's Modifier.pointerInput under the name LibraryScreens uses: no pointer events reach the
// tree, so the modifier as given.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
    private PointerInput() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
