/*
 * Keeps one process-wide SDK instance holding the application context, and reads the signal level
 * through it on demand.
 */
package core.shared.common;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/** The SDK's state: the application context it was initialised with. */
public final class SdkCore {
    private static SdkCore instance;

    private final Context context;

    private SdkCore(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held; a later init replaces the instance.
        instance = new SdkCore(context.getApplicationContext());
    }

    /** Null until init has run. */
    public static SdkCore getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /** The current network signal level (0 to 4) as text, or "" when it is not known. */
    public String getValue() {
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength signalStrength = telephonyManager == null ? null : telephonyManager.getSignalStrength();
        // Example: a SignalStrength at level 3 gives "3"; no TelephonyManager or no SignalStrength
        // gives the empty string.
        return signalStrength == null ? "" : String.valueOf(signalStrength.getLevel());
    }
}
