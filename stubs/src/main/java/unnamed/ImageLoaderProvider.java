// Stand-in for coil3.SingletonImageLoader.Factory: the Application supplies the singleton image loader.
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoader provideImageLoaderFactory(Context context);
}
