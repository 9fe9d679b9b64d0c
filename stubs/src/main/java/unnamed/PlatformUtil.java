// Stand-in for media3's Util.postOrRun and Util.DEVICE_DEBUG_INFO (renamed PlatformUtil).
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class PlatformUtil {
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
