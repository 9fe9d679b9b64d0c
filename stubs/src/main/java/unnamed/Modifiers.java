// Stand-in for Compose foundation's modifiers under the name Modifiers: clipToBounds (nothing is drawn) and clickable
// (the node the modifier sits on exposes onClick).
package unnamed;

import java.util.Collections;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier clipped(UiModifier modifier) {
        return modifier;
    }

    public static UiModifier clickable(UiModifier modifier, Callback0 onClick) {
        return modifier.then(new Modifier(onClick, Collections.emptyMap()));
    }
}
