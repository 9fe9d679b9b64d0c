// Stand-in for media3's Util (renamed MediaUtil): getCurrentOrMainLooper, postOrRun and the play-button helpers.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    static final String TAG = "Util";

    private MediaUtil() {
    }

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return PlatformUtil.postOrRun(handler, runnable);
    }

    /** The play button shows when there is no player. */
    static boolean shouldShowPlayButton(PlayerWrapper player, boolean playIfSuppressed) {
        return player == null;
    }

    static void handlePlayButtonAction(PlayerWrapper player) {
    }
}
