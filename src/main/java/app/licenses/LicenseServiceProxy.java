/*
 * Wraps a binder for the OSS licenses service and sends one parcel per call, returning the reply
 * parcel for the caller to read and recycle.
 */
package app.licenses;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class LicenseServiceProxy implements IInterface {
    public final IBinder remote;

    public LicenseServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Always recycles the request parcel, even on failure. The reply is recycled here only when a
     * RuntimeException is thrown. readException rethrows any exception the remote side wrote into
     * the reply.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
