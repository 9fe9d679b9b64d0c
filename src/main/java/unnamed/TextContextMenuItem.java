/*
 * Context menu entry that adds a text label, an icon value and a click handler to the key from
 * ContextMenuItem. toString shows the key, the quoted label and the icon, but not the handler.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuItem {
    public final String label;
    public final int leadingIcon;
    public final Handler2 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Handler2 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return StringHelpers.appendAndClose(sb, this.leadingIcon, ")");
    }
}
