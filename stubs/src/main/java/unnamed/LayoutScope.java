// Stand-in for Compose's CacheDrawScope under the name LayoutScope (drawScope, onDrawBehind as apply).
package unnamed;

public class LayoutScope {
    public DrawScope drawScope;

    public Object apply(BlurDrawOp op) {
        return op;
    }
}
