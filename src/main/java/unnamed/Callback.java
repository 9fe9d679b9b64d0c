/*
 * Listener with one callback for coded events that carry a serializable payload and one callback
 * for completion.
 */
package unnamed;

import java.io.Serializable;

public interface Callback {
    void onEvent(int code, Serializable payload);

    void onFinished();
}
