// Stand-in for coil3.ImageLoader: the app's one image loader, built with the application context.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
