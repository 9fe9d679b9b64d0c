// Stand-in for media3's API 29 bitmap-size-limiting loader (renamed ScaledBitmapLoader): loads through the wrapped loader.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class ScaledBitmapLoader implements BitmapLoader {
    private final BitmapLoader loader;

    public ScaledBitmapLoader(BitmapLoader loader, SizeLimits limits, byte kind) {
        this.loader = loader;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return loader.loadBitmap(uri);
    }
}
