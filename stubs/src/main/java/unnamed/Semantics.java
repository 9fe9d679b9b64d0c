// Stand-in for Compose UI's Modifier.semantics: runs the properties block at once against a receiver that keeps
// contentDescription (as the node's "description") and stateDescription (as "state"); what the block reads is read
// in the composition, so a change recomposes it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Callback1 properties) {
        Map<String, Object> found = new LinkedHashMap<>();
        SemanticsReceiver receiver = (key, value) -> {
            if (key == SemanticsKeys.contentDescription) {
                found.put("description", value);
            } else if (key == SemanticsKeys.stateDescription) {
                found.put("state", value);
            }
        };
        properties.invoke(receiver);
        return ((Modifier) modifier).then(new Modifier(null, found));
    }
}
