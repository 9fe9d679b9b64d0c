/*
 * Deferred action that sends a window update for streamId on the connection's writer, with
 * frameValue as the increment. If the write throws IOException, the whole connection is closed
 * with PROTOCOL_ERROR as both codes and the exception is passed along. invoke returns Unit either
 * way, so the failure never reaches its caller.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;

public final class ProtocolErrorTask implements Function0<Object> {
    public final Http2Connection connection;
    public final int streamId;
    public final long frameValue;

    public ProtocolErrorTask(Http2Connection connection, int streamId, long frameValue) {
        this.connection = connection;
        this.streamId = streamId;
        this.frameValue = frameValue;
    }

    @Override
    public final Object invoke() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.frameValue);
        } catch (IOException e) {
            ErrorCode error = ErrorCode.PROTOCOL_ERROR;
            // The connection is closed, not just this stream, because the shared writer has
            // failed.
            this.connection.close(error, error, e);
        }
        return Unit.INSTANCE;
    }
}
