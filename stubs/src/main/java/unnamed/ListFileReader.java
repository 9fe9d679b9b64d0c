// Stand-in for okhttp's public-suffix list reading (renamed ListFileReader): length-prefixed blocks of a buffered source.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ListFileReader implements Closeable {
    private final okio.BufferedSource source;

    public ListFileReader(okio.BufferedSource source) {
        this.source = source;
    }

    public int readInt() throws IOException {
        return source.readInt();
    }

    public okio.ByteString readBlock(int length) throws IOException {
        return source.readByteString(length);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
