// Stand-in for media3's DataSourceBitmapLoader: reads the uri through the data source factory on a background thread and decodes it.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader implements BitmapLoader {
    private static final ListeningExecutorService EXECUTOR = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private final DataSourceFactory factory;

    public DataSourceBitmapLoader(BitmapLoaderBuilder builder) {
        this.factory = builder.dataSourceFactory;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return EXECUTOR.submit(() -> {
            DataSource source = factory.createDataSource();
            try {
                source.open(uri);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // Plain decode with no EXIF rotation or size limit, both of which media3's loader
                // applies.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
                if (bitmap == null) {
                    throw new IOException("Could not decode image data");
                }
                return bitmap;
            } finally {
                source.close();
            }
        });
    }
}
