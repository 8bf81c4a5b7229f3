/*
 * Drives a WebView-context session through the WebView given at construction, with all publishing
 * inherited from WebViewPlugin.
 */
package app.animation;

import android.webkit.WebView;

import app.webview.bridge.plugin.WebViewPlugin;

/** Driver on the ad's own WebView, for a context built around a WebView. */
public final class WebViewDriver extends WebViewPlugin {
    public WebViewDriver(WebView webView) {
        super(webView);
    }
}
