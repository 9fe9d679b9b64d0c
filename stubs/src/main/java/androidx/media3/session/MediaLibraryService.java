// Stand-in for androidx.media3.session.MediaLibraryService (with MediaSessionService): hands its session to controllers that bind,
// posts the media notification through its NotificationProvider and runs media-button intents. j is onGetSession in its
// MediaSession-typed form (the bridge of the LibrarySession-typed one, which Java cannot give the same name).
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.ControllerInfo;
import unnamed.LibrarySession;
import unnamed.NotificationProvider;
import unnamed.Player;
import unnamed.PlayerListener;
import unnamed.ResolvableFuture;
import unnamed.MediaSession;

public abstract class MediaLibraryService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaLibraryService";
    private static final Map<String, MediaLibraryService> LIVE = new HashMap<>();
    private static final Map<String, List<Consumer<MediaLibraryService>>> WAITING = new HashMap<>();
    /**
     * The host's part where the platform does not create bound services itself (Robolectric): called with the service class when
     * a controller binds and no instance is alive; it must create the service (onCreate included).
     */
    public static Function<Class<?>, Object> hostCreator;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NotificationProvider notificationProvider;
    private LibrarySession notifiedSession;

    public abstract MediaSession j(ControllerInfo controller);

    public abstract LibrarySession onGetSession(ControllerInfo controller);

    /** Runs then with the live instance of the component's service in the caller's app, once it exists. */
    public static void whenBound(Context context, ComponentName component, Consumer<MediaLibraryService> then) {
        MediaLibraryService service = LIVE.get(component.getClassName());
        if (service != null && service.getApplicationContext() == context.getApplicationContext()) {
            then.accept(service);
            return;
        }
        WAITING.computeIfAbsent(component.getClassName(), k -> new ArrayList<>()).add(then);
        if (hostCreator != null) {
            try {
                hostCreator.apply(Class.forName(component.getClassName()));
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LIVE.put(getClass().getName(), this);
        List<Consumer<MediaLibraryService>> waiting = WAITING.remove(getClass().getName());
        if (waiting != null) {
            mainHandler.post(() -> waiting.forEach(then -> then.accept(this)));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** The in-process binder a bound controller gets. */
    public final class LocalBinder extends Binder {
        public MediaLibraryService service() {
            return MediaLibraryService.this;
        }
    }

    /** onGetSession, then the session's onConnect; null when the controller is refused. */
    public LibrarySession connect(ControllerInfo controller) {
        LibrarySession session = onGetSession(controller);
        if (session == null || !session.connect(controller)) {
            return null;
        }
        if (session != notifiedSession) {
            notifiedSession = session;
            session.getPlayer().addListener(new PlayerListener() {
                @Override
                public void onEvents(Player player, BitSet events) {
                    onUpdateNotificationInternal(session, false);
                }
            });
        }
        return session;
    }

    public void setMediaNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    /** The media notification manager: this service, whose startedInForeground says whether it runs in the foreground. */
    public MediaLibraryService getMediaNotificationManager(Object unused) {
        return this;
    }

    public boolean startedInForeground;

    /** onUpdateNotificationInternal: posts (or removes) the session's notification; foreground while playing. */
    public ListenableFuture<Object> onUpdateNotificationInternal(MediaSession session, boolean startInForegroundRequired) {
        if (notificationProvider != null && !((LibrarySession) session).released) {
            Player player = session.getPlayer();
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (player.getMediaItemCount() == 0) {
                manager.cancel(NotificationProvider.NOTIFICATION_ID);
            } else {
                Notification notification = notificationProvider.createNotification((LibrarySession) session, this, () -> onUpdateNotificationInternal(session, false));
                if (player.getPlayWhenReady() || startInForegroundRequired) {
                    startForeground(NotificationProvider.NOTIFICATION_ID, notification);
                    startedInForeground = true;
                } else {
                    if (startedInForeground) {
                        stopForeground(STOP_FOREGROUND_DETACH);
                        startedInForeground = false;
                    }
                    manager.notify(NotificationProvider.NOTIFICATION_ID, notification);
                }
            }
        }
        return ResolvableFuture.done(true);
    }

    /** The notification's buttons: media-button intents sent to this service. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KeyEvent key = intent == null ? null : intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
        if (key != null && notifiedSession != null && !notifiedSession.released) {
            Player player = notifiedSession.getPlayer();
            switch (key.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (player.getPlayWhenReady()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    player.seekToNext();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    player.seekToPrevious();
                    break;
                default:
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LIVE.remove(getClass().getName());
        getSystemService(NotificationManager.class).cancel(NotificationProvider.NOTIFICATION_ID);
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
