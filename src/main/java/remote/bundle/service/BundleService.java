/*
 * The Binder contract that the example calls through BundleServiceStub.asBundleService; sendBundle
 * may throw RemoteException when the other process fails.
 */
package remote.bundle.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** A Binder interface of one call: send a Bundle, get a Bundle back. */
public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
