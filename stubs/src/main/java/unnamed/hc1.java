// Stand-in for okhttp's Http2Connection (renamed hc1: F = its writer, b = close with the two error codes and the cause)
// with the writer's windowUpdate (r) and ErrorCode (qu0).
package unnamed;

import java.io.IOException;

abstract class hc1 {
    Writer F;

    abstract void b(qu0 connectionCode, qu0 streamCode, IOException cause);

    interface Writer {
        void r(int streamId, long windowSizeIncrement) throws IOException;
    }
}

enum qu0 {
    PROTOCOL_ERROR
}
