// Stand-in for androidx.activity.ComponentActivity: an Activity that owns its views' lifecycle and drives the process lifecycle;
// its back goes to the registered back handlers first (OnBackPressedDispatcher).
package unnamed;

import android.app.Activity;

public class ComponentActivity extends Activity implements LifecycleOwner {
    /** The OnBackPressedDispatcher's callbacks: the latest added that handles back (returns true) wins, else the Activity's own back. */
    public final java.util.List<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycle.INSTANCE.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycle.INSTANCE.activityStopped();
    }
}
