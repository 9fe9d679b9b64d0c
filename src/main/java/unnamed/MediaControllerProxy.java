/*
 * Client-side binder proxy for the media3 IMediaController interface. Each method obtains a
 * Parcel, writes the interface token and then its arguments in a fixed order, and sends the parcel
 * with binder.transact under its own transaction code. The receiver reads fields by position, so
 * the order of writes and the codes here must match its unmarshalling side exactly. The binder
 * field has to be set before any call, because every method dereferences it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends one-way controller calls over the binder. */
public final class MediaControllerProxy implements IMediaController {
    /**
     * The remote endpoint; asBinder returns it, and every call transacts on it.
     */
    public IBinder binder;

    @Override
    public final void onConnected(int sequence, Bundle args) throws RemoteException {
        // Parcel.obtain takes a parcel from a shared pool. The finally block hands it back with
        // recycle even when transact throws RemoteException, and it must not be used after that.
        Parcel parcel = Parcel.obtain();
        try {
            // The receiving stub checks this descriptor with enforceInterface before it reads
            // anything else, so it must match the receiver's descriptor string.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            // Every Bundle in this class is written through ParcelHelpers.writeTypedObject, so the
            // receiver reads them all the same way.
            ParcelHelpers.writeTypedObject(parcel, args);
            // FLAG_ONEWAY: no reply parcel is used and the call does not wait for the receiver.
            binder.transact(3001, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onSearchResultChanged(int sequence, int count, Bundle args, String query) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // The layout is sequence, then query, then count, then args. Here the string comes
            // before the count, so a reader must follow the same order.
            parcel.writeInt(sequence);
            parcel.writeString(query);
            parcel.writeInt(count);
            ParcelHelpers.writeTypedObject(parcel, args);
            binder.transact(4002, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onAvailableCommandsChangedFromPlayer(int sequence, Bundle args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // Same two-field layout as onConnected; only the transaction code tells the receiver
            // which event this is.
            binder.transact(3009, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPeriodicSessionPositionInfoChanged(int sequence, Bundle args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // The layout is sequence then args, under its own code. The receiver tells this call
            // apart from onConnected and onSessionResult only by that code.
            binder.transact(3008, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPlayerInfoChanged(int sequence, Bundle args, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // The boolean travels as an int after the bundle: 1 for true, 0 for false.
            parcel.writeInt(flag ? 1 : 0);
            binder.transact(3007, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onChildrenChanged(int sequence, int count, Bundle args, String parentId) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            // The layout is sequence, parentId, a fixed Integer.MAX_VALUE, then args, under a code
            // in the 4000 range like onSearchResultChanged.
            parcel.writeString(parentId);
            parcel.writeInt(Integer.MAX_VALUE);
            ParcelHelpers.writeTypedObject(parcel, args);
            binder.transact(4001, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onCustomCommand(int sequence, Bundle args, Bundle extras) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            ParcelHelpers.writeTypedObject(parcel, Bundle.EMPTY);
            binder.transact(3005, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // A literal 0 fills the sequence slot, because this method has no sequence argument.
            parcel.writeInt(0);
            binder.transact(3006, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onRenderedFirstFrame(int sequence) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // This call carries only the sequence number.
            parcel.writeInt(sequence);
            binder.transact(3011, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void f(int sequence, int trackType, int trackIndex) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            // Three plain ints with no bundle; the receiver must read them in this same order.
            parcel.writeInt(trackType);
            parcel.writeInt(trackIndex);
            binder.transact(3018, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onLibraryResult(int sequence, Bundle args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // A one-way call, so any failure on the receiving side never comes back here; only a
            // binder-level RemoteException can reach the caller.
            binder.transact(3003, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPlayerInfoChangedWithExclusions(int sequence, Bundle args, Bundle extras) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // Unlike onCustomCommand, this call sends the caller's extras as the second bundle.
            ParcelHelpers.writeTypedObject(parcel, extras);
            binder.transact(3013, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onSessionResult(int sequence, Bundle args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(sequence);
            ParcelHelpers.writeTypedObject(parcel, args);
            // Shares its layout with onLibraryResult and differs only in the code, 3002 against
            // 3003.
            binder.transact(3002, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
