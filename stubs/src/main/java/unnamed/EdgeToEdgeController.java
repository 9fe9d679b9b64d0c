// Stand-in for androidx.activity's EdgeToEdge set-up lambda (renamed, kind 0): applies the bar styles for the current mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeController implements Runnable {
    private final EdgeToEdgeStrategy strategy;
    private final SystemBarStyle statusBar;
    private final SystemBarStyle navigationBar;
    private final Activity activity;
    private final View decor;
    public final byte kind;

    public EdgeToEdgeController(EdgeToEdgeStrategy strategy, SystemBarStyle statusBar, SystemBarStyle navigationBar,
            Activity activity, View decor, byte kind) {
        this.strategy = strategy;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.decor = decor;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = decor.getResources();
        strategy.setUp(statusBar, navigationBar, activity.getWindow(), decor, statusBar.isDark(resources),
                navigationBar.isDark(resources));
    }
}
