/*
 * Client-side BundleService that forwards sendBundle across the binder held in remote. Each call
 * writes the bundle into a Parcel, runs one transaction and reads the reply bundle back. It uses
 * the same layout that BundleServiceStub.onTransact reads and writes.
 */
package remote.bundle.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import protect.strings.StringDecryptor;

class BundleServiceProxy implements BundleService {
    private IBinder spareBinderA;
    private IBinder spareBinderB;
    private IBinder remote;

    BundleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecryptor.decryptString("efc25b72bb67725c479762e8ef93c38682b911f6177172db3d7428df6c0a445d4294677a84631b5d709c242feba6bc99a382dcb24a60a45facd9b1ca220a38a0cf50cb38a0a17f8adb3f0e7d8fe4471a"));
            // A leading 1 or 0 tells the other side whether a bundle follows, which lets null be
            // sent.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Throws here if the remote side wrote an exception instead of a result.
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both parcels are recycled even when the transaction or the read fails.
            reply.recycle();
            data.recycle();
        }
    }
}
