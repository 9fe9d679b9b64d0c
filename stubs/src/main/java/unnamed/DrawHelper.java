// Stand-in for Compose drawing helpers under the name DrawHelper (border stroke; the blurred backdrop of drawWithCache;
// set/startUpdate: Updater.set and the key-hash update of a node).
package unnamed;

public final class DrawHelper {
    public static void drawBorderStroke(DrawScope scope, long color, float strokeWidth, float cornerRadius) {
    }

    public static Placement obtainBlurBitmap(CacheDrawScope scope, float radius) {
        return new Placement();
    }

    /** Writes value into the node being emitted, through setter. */
    public static void set(kotlin.jvm.functions.Function2<UiNode, Object, kotlin.Unit> setter, UiComposer composer, Object value) {
        composer.real.<Object, UiNode>apply(value, setter);
    }

    public static void startUpdate(UiComposer composer) {
    }
}
