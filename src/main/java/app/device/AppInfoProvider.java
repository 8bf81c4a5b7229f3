/*
 * One shared instance, reached through the instance field, reads the WebView default user agent
 * for a context on each call.
 */
package app.device;

import android.content.Context;
import android.webkit.WebSettings;

public final class AppInfoProvider {
    public static final AppInfoProvider instance = new AppInfoProvider();

    private AppInfoProvider() {
    }

    /** The default user agent of the device's WebView. */
    public String getInfo(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
