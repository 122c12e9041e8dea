/*
 * Sends one request for a named license to the OSS licenses service and hands the returned string
 * to a callback. The client passed to a must be an OssLicensesServiceClient. The call locks that
 * client, gets its service proxy, writes the interface token and license name into a Parcel and
 * transacts. Kind 0 uses transaction code 3 and any other kind uses code 2. A missing service
 * raises RemoteException before anything is sent.
 */
package app.licenses;

import N8.k;

import android.os.Parcel;
import android.os.RemoteException;

import r9.h_2;

public final class LicenseDetailCall extends k {
    /**
     * Chooses the transaction code: 0 sends code 3, and any other value sends code 2.
     */
    public final int kind;
    public final String licenseName;

    public LicenseDetailCall(String licenseName, int kind) {
        this.kind = kind;
        this.licenseName = licenseName;
    }

    @Override
    public final void a(M8.b_2 client, h_2 resultCallback) throws RemoteException {
        String response;
        // Both variants send the license name; they differ only in the transaction code
        switch (this.kind) {
            case 0:
                OssLicensesServiceClient ossLicensesServiceClient = (OssLicensesServiceClient) client;
                String licenseName = this.licenseName;
                // The service lookup and the transaction both run while holding the client's
                // monitor.
                synchronized (ossLicensesServiceClient) {
                    LicenseServiceProxy serviceOrNull = ossLicensesServiceClient.getServiceOrNull();
                    if (serviceOrNull == null) {
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel request = Parcel.obtain();
                    request.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                    request.writeString(licenseName);
                    // transact recycles the request parcel itself; only the reply is recycled
                    // here, after its string has been read.
                    Parcel reply = serviceOrNull.transact(request, 3);
                    response = reply.readString();
                    reply.recycle();
                }
                // The callback runs after the lock is released.
                resultCallback.b(response);
                break;
            default:
                OssLicensesServiceClient ossLicensesServiceClient2 = (OssLicensesServiceClient) client;
                String licenseName2 = this.licenseName;
                synchronized (ossLicensesServiceClient2) {
                    LicenseServiceProxy serviceOrNull2 = ossLicensesServiceClient2.getServiceOrNull();
                    if (serviceOrNull2 == null) {
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel request2 = Parcel.obtain();
                    request2.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                    request2.writeString(licenseName2);
                    Parcel reply2 = serviceOrNull2.transact(request2, 2);
                    response = reply2.readString();
                    reply2.recycle();
                }
                resultCallback.b(response);
                break;
        }
    }
}
