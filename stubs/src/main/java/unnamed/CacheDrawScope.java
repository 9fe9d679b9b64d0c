// Stand-in for Compose's CacheDrawScope (drawScope, onDrawBehind).
package unnamed;

public class CacheDrawScope {
    public DrawScope drawScope;

    public Object onDrawBehind(BlurDrawOp op) {
        return op;
    }
}
