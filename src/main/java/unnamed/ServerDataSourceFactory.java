package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

/**
 * The app's DataSource.Factory (AppContainer.dataSourceFactory): the player's and the artwork loader's uris
 * belnemex://track/&lt;id&gt; and belnemex://artwork/&lt;id&gt; resolve to the downloaded file of the track, else to the paired
 * server's stream and artwork URLs, fetched through the shared client, which sends the device token. Other uris open as they are.
 */
public final class ServerDataSourceFactory implements DataSourceFactory {
    private final AppContainer container;

    public ServerDataSourceFactory(AppContainer container) {
        this.container = container;
    }

    /** The file or URL the uri stands for; a belnemex uri without a paired server cannot be opened (no connection). */
    public Uri resolve(Uri uri) throws IOException {
        if (!"belnemex".equals(uri.getScheme())) {
            return uri;
        }
        if ("track".equals(uri.getHost())) {
            Track track = container.database.trackDao().findById(uri.getLastPathSegment());
            File file = track == null ? null : container.storage.audioFile(track);
            if (file != null && file.isFile()) {
                return Uri.fromFile(file);
            }
        }
        String id = Uri.encode(uri.getLastPathSegment());
        String path = "track".equals(uri.getHost()) ? "/api/v1/tracks/" + id + "/stream" : "/api/v1/artwork/" + id;
        String url = container.serverState.resolveApiUrl(path);
        if (url == null) {
            throw new DataSourceException("No server is paired", null, 2001);
        }
        return Uri.parse(url);
    }

    @Override
    public DataSource createDataSource() {
        DefaultDataSource source = new DefaultDataSource(container.httpClient.real, Collections.emptyMap());
        return new DataSource() {
            @Override
            public long open(Uri uri) throws IOException {
                return source.open(resolve(uri));
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return source.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
