// Stand-in for media3's DefaultDataSource over OkHttpDataSource: file: uris from the disk, http(s): through the given OkHttpClient with request headers; failures carry media3's error codes.
package unnamed;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DefaultDataSource implements DataSource {
    private final OkHttpClient client;
    private final Map<String, String> headers;
    private InputStream stream;
    private Response response;

    public DefaultDataSource(OkHttpClient client, Map<String, String> headers) {
        this.client = client;
        this.headers = headers;
    }

    /**
     * Unlike media3's open(DataSpec), this takes only a uri, with no position or length to start
     * or stop at.
     */
    @Override
    public long open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            try {
                FileInputStream in = new FileInputStream(uri.getPath());
                stream = in;
                return in.getChannel().size();
            } catch (FileNotFoundException e) {
                throw new DataSourceException(e.getMessage(), e, 2005);
            }
        }
        // Other schemes throw here; media3's DefaultDataSource also opens content:, asset:,
        // android.resource: and data: uris.
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new DataSourceException("Unsupported scheme: " + scheme, null, 1004);
        }
        Request.Builder request = new Request.Builder().url(uri.toString());
        headers.forEach(request::header);
        try {
            response = client.newCall(request.build()).execute();
        } catch (InterruptedIOException e) {
            throw new DataSourceException(e.getMessage(), e, 2002);
        } catch (IOException e) {
            throw new DataSourceException(e.getMessage(), e, 2001);
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            throw new DataSourceException("Response code: " + code, null, 2004);
        }
        stream = response.body().byteStream();
        return response.body().contentLength();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
        if (response != null) {
            response.close();
        }
    }
}
