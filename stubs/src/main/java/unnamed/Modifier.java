// Stand-in for Compose UI's Modifier (also named UiModifier and ModifierCompanion): carries no drawing or
// layout, only what the node it sits on shows: the click handler a clickable modifier gives and the descriptions a
// semantics modifier gives (description, state).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Modifier implements UiModifier {
    /** The node properties a modifier gives; a node loses those its new modifier lacks. */
    private static final String[] NODE_PROPS = {"onClick", "description", "state"};
    public final kotlin.jvm.functions.Function0<?> onClick;
    /** The semantics the modifier gives its node, by property name. */
    final Map<String, Object> semantics;

    protected Modifier(kotlin.jvm.functions.Function0<?> onClick) {
        this(onClick, Collections.emptyMap());
    }

    Modifier(kotlin.jvm.functions.Function0<?> onClick, Map<String, Object> semantics) {
        this.onClick = onClick;
        this.semantics = semantics;
    }

    /** This modifier followed by other; the later click handler and descriptions win. */
    public final Modifier then(Modifier other) {
        if (other == null || other.onClick == null && other.semantics.isEmpty()) {
            return this;
        }
        if (onClick == null && semantics.isEmpty()) {
            return other;
        }
        Map<String, Object> merged = new LinkedHashMap<>(semantics);
        merged.putAll(other.semantics);
        return new Modifier(other.onClick != null ? other.onClick : onClick, merged);
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return then((Modifier) other);
    }

    /** Node properties: the pairs given (a null value clears the property), then the modifier's onClick and semantics. */
    static Map<String, Object> props(Modifier modifier, Object... pairs) {
        Map<String, Object> props = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            props.put((String) pairs[i], pairs[i + 1]);
        }
        props.putIfAbsent("onClick", modifier == null ? null : modifier.onClick);
        if (modifier != null) {
            modifier.semantics.forEach(props::putIfAbsent);
        }
        return props;
    }

    /** Sets on node what modifier shows (the setter of a layout node's modifier). */
    static void applyTo(UiNode node, Object modifier) {
        Modifier m = (Modifier) modifier;
        for (String name : NODE_PROPS) {
            node.set(name, name.equals("onClick") ? m.onClick : m.semantics.get(name));
        }
    }

    /** A layout node (row, column, box): kind "" unless its modifier is clickable. */
    static void layout(UiComposer composer, int key, Modifier modifier, Runnable content) {
        boolean clickable = modifier != null && modifier.onClick != null;
        composer.emit(clickable ? ~key : key, clickable ? "clickable" : "", props(modifier), content);
    }
}
