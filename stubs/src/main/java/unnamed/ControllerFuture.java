// Stand-in for media3's MediaControllerHolder (renamed ControllerFuture): the future of a connecting MediaController.
package unnamed;

import android.os.Looper;

public final class ControllerFuture extends ResolvableFuture {
    public final Looper looper;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }
}
