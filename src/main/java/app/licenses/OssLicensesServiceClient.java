/*
 * Client for the OSS licenses service. It turns a binder into a LicenseServiceProxy and gives
 * LicenseDetailCall a way to get that proxy, or null when it is unavailable. u returns the service
 * interface descriptor, v returns the service start action, and g returns a fixed integer.
 */
package app.licenses;

import O8.f_2;
import O8.i_2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OssLicensesServiceClient extends i_2 {
    @Override
    public final IInterface o(IBinder binder) {
        LicenseServiceProxy licenseServiceProxy;
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.oss.licenses.IOSSLicenseService");
        // A binder from the same process may already expose the proxy; otherwise a new proxy wraps
        // the remote binder.
        if (localInterface instanceof LicenseServiceProxy) {
            licenseServiceProxy = (LicenseServiceProxy) localInterface;
        } else {
            licenseServiceProxy = new LicenseServiceProxy(binder);
        }
        return licenseServiceProxy;
    }

    /**
     * Returns null instead of throwing when t() fails with DeadObjectException or
     * IllegalStateException; LicenseDetailCall turns that null into a RemoteException.
     */
    public final LicenseServiceProxy getServiceOrNull() {
        try {
            return (LicenseServiceProxy) t();
        } catch (DeadObjectException | IllegalStateException ignored) {
            return null;
        }
    }

    @Override
    public final String u() {
        return "com.google.android.gms.oss.licenses.IOSSLicenseService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.oss.licenses.service.START";
    }

    @Override
    public final int g() {
        return 12600000;
    }

    public OssLicensesServiceClient(Context context, Looper looper, int serviceId, f_2 clientSettings, M8.e_2 connectionCallbacks, M8.f_2 failureListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, failureListener);
    }
}
