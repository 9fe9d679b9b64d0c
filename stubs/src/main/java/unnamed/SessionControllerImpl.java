// Stand-in for media3's MediaControllerImplBase (renamed SessionControllerImpl): binds to the session service the Android way
// and, once the service exists, connects in-process to its session; then reads the session's player.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Process;

import androidx.media3.session.MediaLibraryService;

public final class SessionControllerImpl implements ServiceConnection {
    private final Context context;
    private final PlaybackSessionToken token;
    public final ControllerInfo controllerInfo;
    public LibrarySession session;
    private ControllerFuture future;
    private SessionController owner;

    public SessionControllerImpl(Context context, PlaybackSessionToken token) {
        this.context = context;
        this.token = token;
        this.controllerInfo = new ControllerInfo(context.getPackageName(), Process.myUid());
    }

    void connect(ControllerFuture future, SessionController owner) {
        this.future = future;
        this.owner = owner;
        Intent intent = new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(token.component);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        MediaLibraryService.whenBound(context, token.component, this::connectTo);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof MediaLibraryService.LocalBinder) {
            connectTo(((MediaLibraryService.LocalBinder) binder).service());
        }
    }

    /**
     * Does nothing here, unlike media3's controller, which releases itself when its session
     * service disconnects.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    private void connectTo(MediaLibraryService service) {
        if (session != null || future.isDone()) {
            return;
        }
        session = service.connect(controllerInfo);
        if (session == null) {
            future.setException(new SecurityException("Session rejected the connection request."));
        } else {
            future.set(owner);
        }
    }

    public boolean isConnected() {
        return session != null && session.isConnected(controllerInfo);
    }

    public boolean hasNextItem() {
        return session.getPlayer().hasNextMediaItem();
    }

    public boolean hasPreviousItem() {
        return session.getPlayer().hasPreviousMediaItem();
    }

    public int deviceVolume() {
        return session.getPlayer().getDeviceVolume();
    }

    public DeviceVolumeInfo deviceInfo() {
        return session.getPlayer().getDeviceInfo();
    }
}
