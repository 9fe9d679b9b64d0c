// Stand-in for Compose UI's PointerEvent as the pointer-input fragments use it (renamed CallbackGroup: the entries a
// dispatch fires), and the pointerInput modifier element (PointerInputModifierElement), which adds nothing the node
// tree shows.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class CallbackGroup {
    public final List<Entry> entries;

    @SuppressWarnings("unchecked")
    public CallbackGroup(List<?> entries, Object internalEvent) {
        this.entries = (List<Entry>) entries;
    }

    public interface Entry {
        void fire();
    }
}

final class PointerInputModifierElement extends Modifier {
    PointerInputModifierElement(Object key1, Object key2, PointerInputEventHandler block, int mask) {
        super(null);
    }
}
