/*
 * Static helpers around locations and raw lists; getLocations depends on SdkCore.init having
 * stored a context.
 */
package core.shared.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public final class BundleServiceHolder {
    private BundleServiceHolder() {
    }

    /**
     * The device's last known locations, one per provider that has one and that the app may read,
     * from the context the SDK was initialised with. Empty before init.
     */
    public static List<Location> getLocations() {
        List<Location> locations = new ArrayList<>();
        SdkCore sdkCore = SdkCore.getInstance();
        if (sdkCore == null) {
            return locations;
        }
        LocationManager locationManager = (LocationManager) sdkCore.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Providers are tried one at a time in the order getAllProviders returns them, and a
        // provider that refuses or has no fix is skipped without losing the others. Example: GPS
        // refusing while network holds a fix gives a one-element list.
        for (String provider : locationManager.getAllProviders()) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    locations.add(location);
                }
            } catch (SecurityException refused) {
                // The app lacks this provider's location permission: it has no location for us.
            }
        }
        return locations;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, such as a getLocations result before
     * init.
     */
    public static Object first(List list) {
        return list.get(0);
    }

    /**
     * A new mutable list on each call, so two callers never share one.
     */
    public static List defaultList() {
        return new ArrayList();
    }
}
