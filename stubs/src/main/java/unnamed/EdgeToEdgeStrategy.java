// Stand-in for androidx.activity's EdgeToEdgeImpl interface: lays the window out behind the system bars.
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeStrategy {
    /** Draws behind the bars, with bar colours and icon appearance from the styles and the current mode. */
    void setUp(SystemBarStyle statusBar, SystemBarStyle navigationBar, Window window, View decor, boolean statusBarDark,
            boolean navigationBarDark);

    /** Lets the content extend into the display cutout. */
    void applyTo(Window window);
}
