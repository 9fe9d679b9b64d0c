// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (renamed): the app is started while any activity is; stop comes 700 ms after the last one stops.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    /** The delay that keeps an activity's recreation from stopping and restarting the process. */
    public static final long STOP_DELAY_MILLIS = 700L;

    public final ObserverRegistry registry = new ObserverRegistry(this);
    private final Runnable dispatchStop = () -> registry.moveTo(false);
    private int startedActivities;
    private Handler handler;

    private ProcessLifecycle() {
    }

    /** Called by ComponentActivity.onStart (or by a host that starts the app without an activity). */
    public void activityStarted() {
        if (++startedActivities == 1) {
            mainHandler().removeCallbacks(dispatchStop);
            registry.moveTo(true);
        }
    }

    /** Called by ComponentActivity.onStop; the process stops once the main looper passes the delay. */
    public void activityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) {
            mainHandler().postDelayed(dispatchStop, STOP_DELAY_MILLIS);
        }
    }

    /** Forgets observers and started activities: for a host that creates a new Application in the same JVM. */
    public void reset() {
        startedActivities = 0;
        registry.clear();
        handler = null;
    }

    private Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
