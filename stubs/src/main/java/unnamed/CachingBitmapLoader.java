// Stand-in for media3's CacheBitmapLoader (renamed CachingBitmapLoader): keeps the last uri's request.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachingBitmapLoader implements BitmapLoader {
    private final BitmapLoader loader;
    private Uri lastUri;
    private ListenableFuture<Bitmap> lastFuture;

    public CachingBitmapLoader(BitmapLoader loader, int cacheSize, byte kind) {
        this.loader = loader;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        if (!uri.equals(lastUri)) {
            lastUri = uri;
            lastFuture = loader.loadBitmap(uri);
        }
        return lastFuture;
    }
}
