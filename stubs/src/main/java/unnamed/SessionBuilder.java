// Stand-in for media3's MediaLibrarySession.Builder (renamed SessionBuilder): the fields PlaybackService reads and sets; displayLimits caches the API 29 bitmap limits.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    public static final AtomicReference displayLimits = new AtomicReference();
    public final Context context;
    public final PlayerImpl player;
    public final SessionCallback callback;
    public PendingIntent sessionActivity;
    public BitmapLoader bitmapLoader;
    public boolean built;
    public boolean periodicPositionUpdates = true;
    public byte mode;
    public String id = "";
    public CommandList customLayout;
    public CommandList mediaButtonPreferences;
    public CommandList commandButtons;
    public Bundle tokenExtras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public boolean playIfSuppressed = true;

    /**
     * Takes context, player and callback unchecked, unlike media3's builder, which rejects a null
     * context or player.
     */
    public SessionBuilder(Context context, PlayerImpl player, SessionCallback callback) {
        this.context = context;
        this.player = player;
        this.callback = callback;
    }
}
