// Stand-in for the Modifier.Node HandlerElement creates: it holds the handler.
package unnamed;

public final class HandlerNode extends ElementNode {
    public Handler2 handler;
}
