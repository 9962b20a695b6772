/*
 * Client side of a Binder interface. Each method writes the RemoteService.DESCRIPTOR token and its
 * arguments into pooled Parcels, then transacts synchronously with a fixed code. It rethrows any
 * remote exception through readException and reads an int reply as the boolean result. binder must
 * be set before any call. Both Parcels are recycled in finally, so they go back to the pool even
 * when the transaction throws.
 */
package remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.RemoteCallback;
import support.util.AppUtils;

public final class ServiceBinderProxy implements RemoteService {

    public IBinder binder;

    @Override
    public final boolean sendRequestWithUri(RemoteCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            AppUtils.writeParcelable(data, uri);
            AppUtils.writeParcelable(data, bundle);
            // The service must read the callback, uri, bundle and then this int, in exactly this
            // order.
            data.writeInt(-1);
            // Each method uses its own code (4 here, 3 and 2 below), and each must match the
            // service's dispatch table.
            this.binder.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean registerCallback(RemoteCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.binder.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            // After the token, warmup sends a zero long as its only argument.
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
