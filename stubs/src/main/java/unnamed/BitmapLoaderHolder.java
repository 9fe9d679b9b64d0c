// Stand-in for the controller's bitmap-loader holder (renamed BitmapLoaderHolder), for legacy sessions only.
package unnamed;

public final class BitmapLoaderHolder {
    public BitmapLoaderHolder(CachedBitmapLoader loader) {
    }
}
