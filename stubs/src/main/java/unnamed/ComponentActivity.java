// Stand-in for androidx.activity.ComponentActivity: an Activity that owns its views' lifecycle and drives the process lifecycle.
package unnamed;

import android.app.Activity;

public class ComponentActivity extends Activity implements LifecycleOwner {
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
