/*
 * Each method asks the TelephonyManager for the cell location afresh, so the cell id and the area
 * code may come from different readings. A null or CDMA location fails the instanceof test and
 * gives -1, and a SecurityException from getCellLocation is not caught here.
 */
package app.device;

import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

/** The GSM cell id and location area code, -1 where there is no GSM cell location. */
public final class CellLocations {
    private CellLocations() {
    }

    public static int getCellId(TelephonyManager telephonyManager) {
        CellLocation location = telephonyManager.getCellLocation();
        return location instanceof GsmCellLocation ? ((GsmCellLocation) location).getCid() : -1;
    }

    public static int getLac(TelephonyManager telephonyManager) {
        CellLocation location = telephonyManager.getCellLocation();
        return location instanceof GsmCellLocation ? ((GsmCellLocation) location).getLac() : -1;
    }
}
