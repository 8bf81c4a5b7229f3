/*
 * Server-side base for BundleService, where subclasses supply sendBundle. onTransact unpacks each
 * incoming call, passes it to sendBundle and writes the result back in the layout
 * BundleServiceProxy expects. asBundleService turns an IBinder into a BundleService, returning the
 * local object when queryLocalInterface finds one of that type and a BundleServiceProxy otherwise.
 */
package remote.bundle.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import protect.strings.StringDecryptor;

public abstract class BundleServiceStub extends Binder implements BundleService {
    public static BundleService asBundleService(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decryptString("efc25b72bb67725c479762e8ef93c38682b911f6177172db3d7428df6c0a445d4294677a84631b5d709c242feba6bc99a382dcb24a60a45facd9b1ca220a38a0cf50cb38a0a17f8adb3f0e7d8fe4471a"));
        // A local interface of some other type also falls back to a proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof BundleService)) ? new BundleServiceProxy(iBinder) : (BundleService) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only FIRST_CALL_TRANSACTION carries sendBundle. INTERFACE_TRANSACTION is answered with
        // the descriptor string, and any other code goes to Binder's default handling.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(StringDecryptor.decryptString("efc25b72bb67725c479762e8ef93c38682b911f6177172db3d7428df6c0a445d4294677a84631b5d709c242feba6bc99a382dcb24a60a45facd9b1ca220a38a0cf50cb38a0a17f8adb3f0e7d8fe4471a"));
            return true;
        }
        // Checks the token that BundleServiceProxy writes first; this must run before the flag and
        // the bundle are read.
        data.enforceInterface(StringDecryptor.decryptString("efc25b72bb67725c479762e8ef93c38682b911f6177172db3d7428df6c0a445d4294677a84631b5d709c242feba6bc99a382dcb24a60a45facd9b1ca220a38a0cf50cb38a0a17f8adb3f0e7d8fe4471a"));
        Bundle sendBundle = sendBundle(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        if (sendBundle != null) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE marks the bundle as a return value, and the 1 or 0
            // flag before it lets the proxy return null.
            sendBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
            reply.writeInt(0);
        }
        return true;
    }
}
