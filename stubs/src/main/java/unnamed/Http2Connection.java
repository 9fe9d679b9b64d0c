// Stand-in for okhttp's Http2Connection (the real one is final and its close internal): its writer with windowUpdate,
// and close with the two error codes and the cause.
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

abstract class Http2Connection {
    Writer writer;

    abstract void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    interface Writer {
        void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
    }
}
