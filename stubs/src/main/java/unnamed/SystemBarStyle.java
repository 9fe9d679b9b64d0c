// Stand-in for androidx.activity.SystemBarStyle.auto: scrims for light and dark mode, and how to tell which mode is on.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detector;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public boolean isDark(Resources resources) {
        return detector.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
