/*
 * Logging helpers: errors go to Log.e under a fixed tag, but only when an exception is passed;
 * logDebug has an empty body.
 */
package device.report;

import android.util.Log;

import protect.strings.StringDecryptor;

public final class LogHelper {
    public static void logError(String message, Exception e) {
        if (e != null) {
            Log.e(StringDecryptor.decryptString("bc9f953ec6bc49e83d1ce5b67ce15ac4"), message, e);
        }
    }

    public static void logDebug(String message) {
    }
}
