// Stand-in for media3's SessionToken (renamed PlaybackSessionToken) for a session service component; info tells a legacy
// (MediaBrowserService-only) session apart, which needs a bitmap loader on the controller side.
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class PlaybackSessionToken {
    public final ComponentName component;
    public final Info info = new Info();

    public PlaybackSessionToken(Context context, ComponentName component) {
        this.component = component;
    }

    public static final class Info {
        /** The component is a media3 session service (MediaLibraryService), not a legacy one. */
        public boolean needsBitmapLoader() {
            return false;
        }
    }
}
