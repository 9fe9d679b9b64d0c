// Stand-in for media3's CacheBitmapLoader on the controller side (renamed CachedBitmapLoader), for legacy sessions only.
package unnamed;

public final class CachedBitmapLoader {
    public CachedBitmapLoader(ContextBitmapLoader loader) {
    }
}
