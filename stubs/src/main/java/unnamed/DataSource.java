// Stand-in for media3's DataSource: open a uri, read it, close it. The response-body fragment (RemoteBody) hands it
// out as okio's BufferedSource.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface DataSource extends BufferedSource {
    /** Opens the uri; returns its length, or -1 when unknown. */
    long open(Uri uri) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
