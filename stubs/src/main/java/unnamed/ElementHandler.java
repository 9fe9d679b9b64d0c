// Stand-in for the handler LibraryScreens.withHandlerElement gives HandlerElement (a Function1, so a Handler2).
package unnamed;

public interface ElementHandler extends Handler2 {
}
