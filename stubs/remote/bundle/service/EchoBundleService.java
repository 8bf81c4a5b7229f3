/*
 * Answers each Bundle with its copy, and null with null.
 */
package remote.bundle.service;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the other app's service behind BundleService: it answers each Bundle with a copy
 * of the one it was sent, and null with null. It does not attach its interface, so callers in
 * this process reach it through BundleServiceStub.asBundleService and BundleServiceProxy, as a
 * remote caller would.
 */
public final class EchoBundleService extends BundleServiceStub {
    @Override
    public Bundle sendBundle(Bundle bundle) {
        return bundle == null ? null : new Bundle(bundle);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
