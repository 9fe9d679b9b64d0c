package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProtocolErrorTask implements Function0<Object> {
    public final hc1 connection;
    public final int streamId;
    public final long frameValue;

    public ProtocolErrorTask(hc1 connection, int streamId, long frameValue) {
        this.connection = connection;
        this.streamId = streamId;
        this.frameValue = frameValue;
    }

    @Override
    public final Object invoke() {
        hc1 connection = this.connection;
        int streamId = this.streamId;
        long frameValue = this.frameValue;
        // The task returns unit whether or not the write fails, so the IOException never reaches
        // the caller.
        try {
            connection.F.r(streamId, frameValue);
        } catch (IOException e) {
            // The same PROTOCOL_ERROR is passed for both codes, together with the cause.
            qu0 error = qu0.PROTOCOL_ERROR;
            connection.b(error, error, e);
        }
        return Unit.INSTANCE;
    }
}
