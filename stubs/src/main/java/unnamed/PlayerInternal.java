// Stand-in for ExoPlayerImplInternal: the playback thread. It opens each item's data source; message 7 releases it.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class PlayerInternal {
    public final Looper playbackLooper;
    public final Handler handler;
    public boolean released;

    public PlayerInternal() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        playbackLooper = thread.getLooper();
        handler = new Handler(playbackLooper, message -> {
            if (message.what == 7) {
                ((ConditionFlag) message.obj).open();
                playbackLooper.quit();
                return true;
            }
            return false;
        });
    }
}
