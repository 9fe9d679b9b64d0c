// Stand-in for media3's DataSourceException (and HttpDataSource's exceptions): an IOException with its PlaybackException error code.
package unnamed;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
