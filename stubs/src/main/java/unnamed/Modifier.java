// Stand-in for Compose UI's Modifier (also named wf2 and ModifierCompanion): carries no drawing or
// layout, only the click handler a clickable modifier gives, which the layout node it sits on exposes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Modifier implements wf2 {
    public final kotlin.jvm.functions.Function0<?> onClick;

    protected Modifier(kotlin.jvm.functions.Function0<?> onClick) {
        this.onClick = onClick;
    }

    /** This modifier followed by other; the later click handler wins. */
    public final Modifier then(Modifier other) {
        return other == null || other.onClick == null ? this : other;
    }

    @Override
    public final wf2 c(wf2 other) {
        return then((Modifier) other);
    }

    /** Node properties: the pairs given (a null value clears the property), then the modifier's onClick. */
    static Map<String, Object> props(Modifier modifier, Object... pairs) {
        Map<String, Object> props = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            props.put((String) pairs[i], pairs[i + 1]);
        }
        props.putIfAbsent("onClick", modifier == null ? null : modifier.onClick);
        return props;
    }

    /** A layout node (row, column, box): kind "" unless its modifier is clickable. */
    static void layout(UiComposer composer, int key, Modifier modifier, Runnable content) {
        boolean clickable = modifier != null && modifier.onClick != null;
        composer.emit(clickable ? ~key : key, clickable ? "clickable" : "", props(modifier), content);
    }
}
