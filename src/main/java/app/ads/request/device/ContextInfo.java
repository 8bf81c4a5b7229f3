/*
 * Reads the active network's type name once, in from, and keeps it. A missing ConnectivityManager,
 * no active network and a null type name all give the empty string, so getValue never returns
 * null.
 */
package app.ads.request.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The type name of the active network, "" when there is none. */
public final class ContextInfo {
    private final String value;

    private ContextInfo(String value) {
        this.value = value;
    }

    public static ContextInfo from(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        String typeName = networkInfo == null ? null : networkInfo.getTypeName();
        return new ContextInfo(typeName == null ? "" : typeName);
    }

    public String getValue() {
        return this.value;
    }
}
