// Stand-in for okhttp's Android platform registry (renamed PlatformRegistry): the application context OkHttp.initialize gives it.
package unnamed;

import android.content.Context;

public final class PlatformRegistry {
    public static PlatformRegistry current;
    public Context applicationContext;
}
