// Stand-in for media3's BitmapLoader.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Declares only loadBitmap; media3's BitmapLoader also declares decodeBitmap and supportsMimeType.
 */
public interface BitmapLoader {
    ListenableFuture<Bitmap> loadBitmap(Uri uri);
}
