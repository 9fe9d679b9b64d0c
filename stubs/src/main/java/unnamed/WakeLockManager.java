// Stand-in for media3's WakeLockManager / WifiLockManager: holds a partial wake lock (or a Wi-Fi lock) while enabled and asked to stay awake.
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class WakeLockManager {
    private final PowerManager.WakeLock wakeLock;
    private final WifiManager.WifiLock wifiLock;
    private boolean enabled;
    private boolean stayAwake;

    public WakeLockManager(Context context, boolean wifi) {
        Context app = context.getApplicationContext();
        // Both locks stay reference-counted here, while media3 turns counting off; update acquires
        // or releases only when the held state differs.
        wakeLock = wifi ? null : app.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
        wifiLock = wifi ? app.getSystemService(WifiManager.class).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager") : null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
        update();
    }

    private void update() {
        boolean hold = enabled && stayAwake;
        if (wakeLock != null && hold != wakeLock.isHeld()) {
            if (hold) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
        if (wifiLock != null && hold != wifiLock.isHeld()) {
            if (hold) {
                wifiLock.acquire();
            } else {
                wifiLock.release();
            }
        }
    }
}
