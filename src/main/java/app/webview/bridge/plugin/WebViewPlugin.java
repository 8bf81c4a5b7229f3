/*
 * Base driver that turns session events into JavaScript calls on a WebView and keeps the session's
 * SessionManager and ViewTween once they are made. Each public publish method picks a message name
 * and arguments and hands them to publish, which evaluates the script only while a WebView is
 * held. A driver gets its WebView at construction or later through setWebView, and release drops
 * it unless a subclass sets another.
 */
package app.webview.bridge.plugin;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

import app.animation.AdContext;
import app.animation.AdSession;
import app.animation.SessionManager;
import app.animation.TransitionSpec;
import app.animation.tween.ViewTween;
import device.report.ScreenInfoJson;

/**
 * Publishes one session's messages to the JavaScript in its WebView: each message is one call of
 * adSessionBridge.publish with the message name and its JSON arguments. Nothing is published
 * while the driver holds no WebView.
 */
public abstract class WebViewPlugin {
    /**
     * Null before a subclass supplies one and after release; every publish checks it.
     */
    private WebView webView;
    private SessionManager sessionManager;
    private ViewTween viewTween;

    protected WebViewPlugin(WebView webView) {
        this.webView = webView;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    protected final void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void setViewTween(ViewTween viewTween) {
        this.viewTween = viewTween;
    }

    /** The session's SessionManager, null until one is made. */
    public SessionManager getSessionManager() {
        return this.sessionManager;
    }

    /** The session's ViewTween, null until one is made. */
    public ViewTween getViewTween() {
        return this.viewTween;
    }

    /** Makes the driver ready: the WebView runs JavaScript. */
    public void prepare() {
        // Only the WebView's settings change here; a subclass that creates its WebView must set it
        // before calling this, as ListDriver does.
        if (this.webView != null) {
            this.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /** Publishes the session's configuration. */
    public void publishConfiguration(TransitionSpec spec) {
        publish("configuration", spec.toJson());
    }

    /** Publishes the device volume. */
    public void publishVolume(float volume) {
        publish("volume", volume);
    }

    /** Publishes the start of the session with its id and context. */
    public void startSession(AdSession session, AdContext adContext) {
        // The context object holds contextType, partnerName, partnerVersion and contentUrl, taken
        // from the AdContext and its partner pair.
        JSONObject context = new JSONObject();
        ScreenInfoJson.putSafe(context, "contextType", adContext.getContextType());
        ScreenInfoJson.putSafe(context, "partnerName", adContext.getPartner().getName());
        ScreenInfoJson.putSafe(context, "partnerVersion", adContext.getPartner().getValue());
        ScreenInfoJson.putSafe(context, "contentUrl", adContext.getContentUrl());
        // The argument array is the session id followed by the context object.
        publish("start", session.getSessionId(), context);
    }

    /** The session took a new view; the driver publishes nothing of a view, so nothing resets. */
    public void resetScale() {
    }

    /** Publishes the finish of the session. */
    public void publishFinish() {
        publish("finish");
    }

    /** Lets the WebView go: nothing is published after this. */
    public void release() {
        this.webView = null;
    }

    /** Publishes the impression. */
    public void notifyEnded() {
        publish("impression");
    }

    /** Publishes a media event. */
    public void fireEvent(String name) {
        publish(name);
    }

    /** Publishes a media event with its data. */
    public void fireEvent(String name, JSONObject data) {
        publish(name, data);
    }

    private void publish(String name, Object... args) {
        if (this.webView != null) {
            // Example: publishVolume(0.5f) evaluates adSessionBridge.publish("volume",[0.5]) and
            // publishFinish evaluates adSessionBridge.publish("finish",[]); JSONObject.quote
            // escapes the name, and the result callback is null, so nothing is read back.
            this.webView.evaluateJavascript("adSessionBridge.publish(" + JSONObject.quote(name) + ","
                    + new JSONArray(Arrays.asList(args)) + ")", null);
        }
    }
}
