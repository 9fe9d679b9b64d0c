// Stand-in for Compose's CacheDrawScope (drawScope, onDrawBehind as apply).
package unnamed;

public class CacheDrawScope {
    public DrawScope drawScope;

    public Object apply(BlurDrawOp op) {
        return op;
    }
}
