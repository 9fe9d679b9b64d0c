// Stand-in for media3's Util.getCurrentOrMainLooper and Util.postOrRun (renamed MediaUtil).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return PlatformUtil.postOrRun(handler, runnable);
    }
}
