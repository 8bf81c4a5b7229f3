/*
 * Wraps one AdSession, links itself to that session's driver, and ends the session on request.
 * create casts the given ViewAnimator to AdSession and runs it through several helper calls. It
 * then builds the manager and hands it to the driver through setSessionManager. finishSession
 * later decides whether to call the session's end.
 */
package app.animation;

import app.webview.bridge.plugin.WebViewPlugin;
import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public final class SessionManager {
    private final AdSession session;
    private AdSession cachedSession;
    private AdSession lastSession;

    private SessionManager(AdSession session) {
        this.session = session;
    }

    public static SessionManager create(ViewAnimator context) {
        // The cast runs before any check, so an argument that is not an AdSession throws
        // ClassCastException here.
        AdSession session = (AdSession) context;
        String label = StringDecryptor.decryptString("092744776702ddef774e4f21dd66a7cd46023821ac4da857213e7f489ca6d1ec");
        ObfuscationBridge.obfuscate(126, null, new Object[]{context, label});
        ObfuscationBridge.obfuscate(127, null, new Object[]{session});
        ObfuscationBridge.obfuscate(128, null, new Object[]{session});
        SessionManager sessionManager = new SessionManager(session);
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(129, session, null);
        driver.setSessionManager(sessionManager);
        return sessionManager;
    }

    public void finishSession() {
        ObfuscationBridge.obfuscate(130, null, new Object[]{session});
        ObfuscationBridge.obfuscate(131, null, new Object[]{session});
        boolean started = (boolean) ObfuscationBridge.obfuscate(132, session, null);
        if (!started) {
            // Any exception from this step is swallowed, so finishSession still goes on to the
            // active check.
            try {
                ObfuscationBridge.obfuscate(133, session, null);
            } catch (Exception e) {
            }
        }
        boolean active = (boolean) ObfuscationBridge.obfuscate(134, session, null);
        // end throws IllegalStateException when the session has already ended, and that exception
        // is not caught here.
        if (active) {
            session.end();
        }
    }
}
