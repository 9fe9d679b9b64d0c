package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {

    public static final CallbackGroup defaultState = new CallbackGroup(EmptyList.INSTANCE, null);

    /** Appends a pointer input element keyed by {@code key1} that runs {@code block}. */
    public static UiModifier pointerInput(UiModifier base, Object key1, PointerInputEventHandler block) {
        // Only one key is supplied; the element's second key slot is null.
        return base.then(new PointerInputModifierElement(key1, null, block, 6));
    }

}
