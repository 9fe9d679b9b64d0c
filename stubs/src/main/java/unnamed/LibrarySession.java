// Stand-in for media3's MediaLibrarySession: hands the player to connected controllers in-process. Commands run in order after
// pending item resolutions; browsing goes to the app's callback (getItem through the PlayRequest task). lock / sessionsById are the
// static session registry.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class LibrarySession extends MediaSession {
    public static final Object lock = new Object();
    public static final HashMap<String, LibrarySession> sessionsById = new HashMap<>();

    public final MediaSessionImpl impl;
    public final PendingIntent sessionActivity;
    public final BitmapLoader bitmapLoader;
    public final LibraryCallback callback;
    public boolean released;
    private final Player player;
    private final Context appContext;
    private final List<ControllerInfo> controllers = new ArrayList<>();
    private final Executor executor;
    private ListenableFuture<?> pending = Futures.immediateFuture(null);

    public LibrarySession(Context context, String id, Player player, PendingIntent sessionActivity, CommandList customLayout,
            CommandList mediaButtonPreferences, CommandList commandButtons, LibraryCallback callback, Bundle tokenExtras,
            Bundle sessionExtras, BitmapLoader bitmapLoader, boolean playIfSuppressed, boolean periodicPositionUpdates, byte mode) {
        synchronized (lock) {
            // A session left by an earlier app in the same JVM (a host that makes several) does not count.
            LibrarySession existing = sessionsById.get(id);
            if (existing != null && existing.appContext == context.getApplicationContext()) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            sessionsById.put(id, this);
        }
        this.appContext = context.getApplicationContext();
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.bitmapLoader = bitmapLoader;
        this.callback = callback;
        // Media3 runs session work on the player's application looper; here it is the constructing
        // thread's looper, which must exist.
        Handler handler = new Handler(Looper.myLooper());
        this.executor = command -> PlatformUtil.postOrRun(handler, command);
        this.impl = new MediaSessionImpl(id, this, (PlaybackSessionCallback) callback, handler);
    }

    @Override
    public Player getPlayer() {
        return player;
    }

    public boolean connect(ControllerInfo controller) {
        if (released || !callback.onConnect(this, controller)) {
            return false;
        }
        controllers.add(controller);
        return true;
    }

    public boolean isConnected(ControllerInfo controller) {
        return !released && controllers.contains(controller);
    }

    private void checkConnected(ControllerInfo controller) {
        if (!isConnected(controller)) {
            throw new IllegalStateException("Controller is not connected");
        }
    }

    /** Runs a controller's player command after the commands before it. */
    public void run(ControllerInfo controller, Runnable command) {
        checkConnected(controller);
        pending = Futures.whenAllComplete(pending).call(() -> {
            command.run();
            return null;
        }, executor);
    }

    /** setMediaItems / addMediaItems: the callback resolves the items, then they go to the player in command order (index -1: append). */
    public void setMediaItems(ControllerInfo controller, List<MediaEntry> items, boolean replace, int index, long positionMs) {
        checkConnected(controller);
        // Replacing also goes through onAddMediaItems; media3 calls onSetMediaItems there, whose
        // default hands on to onAddMediaItems.
        ListenableFuture<Object> resolved = callback.onAddMediaItems(this, controller, items);
        pending = Futures.whenAllComplete(pending, resolved).call(() -> {
            List<MediaEntry> playable = (List<MediaEntry>) Futures.getDone(resolved);
            if (replace) {
                player.setMediaItems(playable, index, positionMs);
            } else {
                player.addMediaItems(index < 0 ? player.getMediaItemCount() : index, playable);
            }
            return null;
        }, executor);
    }

    public ListenableFuture<Object> getLibraryRoot(ControllerInfo browser) {
        checkConnected(browser);
        return callback.onGetLibraryRoot(this, browser);
    }

    public ListenableFuture<Object> getChildren(ControllerInfo browser, String parentId, int page, int pageSize) {
        // Page and page size are not checked here, while media3's browser rejects a negative page
        // or a size below one.
        checkConnected(browser);
        return callback.onGetChildren(this, browser, parentId, page, pageSize);
    }

    public ListenableFuture<Object> getItem(ControllerInfo browser, String mediaId) {
        checkConnected(browser);
        return (ListenableFuture<Object>) new PlayRequest(mediaId, (byte) 1).run(impl, browser, 0);
    }

    public ListenableFuture<Object> search(ControllerInfo browser, String query, int page, int pageSize) {
        checkConnected(browser);
        // Media3 splits this into onSearch and a later getSearchResult; here one call returns the
        // result page directly.
        return callback.onGetSearchResult(this, browser, query, page, pageSize);
    }
}
