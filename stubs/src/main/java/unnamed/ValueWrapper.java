// Stand-in for two renamed classes under one name (ValueWrapper): a holder of a state (the container's player state) and
// media3's wrapping BitmapLoader the session gets.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class ValueWrapper implements BitmapLoader {
    public final Object state;
    /** The state under the name StateUpdater reads it. */
    public final Object cell;

    public ValueWrapper(Object state) {
        this.state = state;
        this.cell = state;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return ((BitmapLoader) state).loadBitmap(uri);
    }
}
