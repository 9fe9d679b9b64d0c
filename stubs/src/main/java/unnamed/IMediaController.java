// Stand-in for media3's IMediaController binder interface: the one-way calls a session makes to a
// controller.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

interface IMediaController extends IInterface {
    void onConnected(int sequence, Bundle args) throws RemoteException;

    void onSearchResultChanged(int sequence, int count, Bundle args, String query) throws RemoteException;

    void onAvailableCommandsChangedFromPlayer(int sequence, Bundle args) throws RemoteException;

    void onPeriodicSessionPositionInfoChanged(int sequence, Bundle args) throws RemoteException;

    void onPlayerInfoChanged(int sequence, Bundle args, boolean flag) throws RemoteException;

    void onChildrenChanged(int sequence, int count, Bundle args, String parentId) throws RemoteException;

    void onCustomCommand(int sequence, Bundle args, Bundle extras) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onRenderedFirstFrame(int sequence) throws RemoteException;

    void f(int sequence, int trackType, int trackIndex) throws RemoteException;

    void onLibraryResult(int sequence, Bundle args) throws RemoteException;

    void onPlayerInfoChangedWithExclusions(int sequence, Bundle args, Bundle extras) throws RemoteException;

    void onSessionResult(int sequence, Bundle args) throws RemoteException;
}
