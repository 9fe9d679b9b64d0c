// Stand-in for the Compose UI node tree (a renderer): each node keeps its kind, the properties the
// material and layout calls gave it (text, description, enabled, value, handlers) and its children.
// Nothing is measured or drawn; the tree prints as indented text.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UiNode {
    public final String kind;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public void set(String name, Object value) {
        if (value == null) {
            props.remove(name);
        } else {
            props.put(name, value);
        }
    }

    public Object get(String name) {
        return props.get(name);
    }

    /** Every node below this one (itself included), depth first. */
    public List<UiNode> all() {
        List<UiNode> out = new ArrayList<>();
        out.add(this);
        for (UiNode child : children) {
            out.addAll(child.all());
        }
        return out;
    }

    /** The tree as indented lines: kind, then the shown properties; handlers print by name only. */
    public void dump(StringBuilder out, int depth) {
        // A layout node whose modifier is clickable shows as "clickable".
        String shownKind = kind.isEmpty() && props.containsKey("onClick") ? "clickable" : kind;
        boolean shown = !shownKind.isEmpty();
        if (shown) {
            out.append("  ".repeat(depth)).append(shownKind);
            for (Map.Entry<String, Object> entry : props.entrySet()) {
                Object value = entry.getValue();
                if (entry.getKey().startsWith("on")) {
                    out.append(" [").append(entry.getKey()).append(']');
                } else if (value instanceof String) {
                    out.append(' ').append(entry.getKey()).append("=\"").append(value).append('"');
                } else {
                    out.append(' ').append(entry.getKey()).append('=').append(value);
                }
            }
            out.append('\n');
        }
        for (UiNode child : children) {
            child.dump(out, shown ? depth + 1 : depth);
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }
}
