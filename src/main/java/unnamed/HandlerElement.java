/*
 * Wraps a handler in an element whose create builds a HandlerNode carrying it and whose update
 * copies the handler into an existing node. Two elements are equal only when they hold the very
 * same handler instance.
 */
package unnamed;

/** Element that creates and updates a node holding the handler. */
final class HandlerElement extends NodeElement {
    public final Handler2 handler;

    public HandlerElement(Handler2 handler) { this.handler = handler; }

    @Override
    public final ElementNode create() { HandlerNode node = new HandlerNode(); node.handler = handler; return node; }

    /**
     * The cast assumes the node came from create; any other node type throws ClassCastException.
     */
    @Override
    public final void update(ElementNode node) { ((HandlerNode) node).handler = handler; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HandlerElement)) return false;
        return this.handler == ((HandlerElement) obj).handler;
    }
    @Override
    public final int hashCode() { return handler.hashCode(); }
}
