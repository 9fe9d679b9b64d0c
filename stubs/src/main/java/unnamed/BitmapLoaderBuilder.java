// Stand-in for media3's DataSourceBitmapLoader.Builder (renamed BitmapLoaderBuilder).
package unnamed;

import android.content.Context;

public final class BitmapLoaderBuilder {
    public DataSourceFactory dataSourceFactory;
    public int maxSize = -1;

    public BitmapLoaderBuilder(Context context) {
    }
}
