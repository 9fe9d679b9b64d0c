// Stand-in for media3's IMediaController binder interface (renamed bd1): the one-way calls a session makes to a
// controller.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

interface bd1 extends IInterface {
    void H(int sequence, Bundle args) throws RemoteException;

    void P(int sequence, int count, Bundle args, String eventId) throws RemoteException;

    void T(int sequence, Bundle args) throws RemoteException;

    void X(int sequence, Bundle args) throws RemoteException;

    void Y(int sequence, Bundle args, boolean flag) throws RemoteException;

    void Z(int sequence, int count, Bundle args, String eventName) throws RemoteException;

    void b0(int sequence, Bundle args, Bundle extras) throws RemoteException;

    void c() throws RemoteException;

    void e(int volume) throws RemoteException;

    void f(int sequence, int trackType, int trackIndex) throws RemoteException;

    void h(int sequence, Bundle args) throws RemoteException;

    void h0(int sequence, Bundle args, Bundle extras) throws RemoteException;

    void k0(int sequence, Bundle args) throws RemoteException;
}
