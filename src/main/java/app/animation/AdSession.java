/*
 * Runs one ad session over an AdContext and a TransitionSpec host, sending each lifecycle step to
 * a driver chosen in the constructor. The constructor picks a WebViewDriver or a ListDriver and
 * prepares it. It then passes the session, along with the SessionRegistry, to a helper call and
 * publishes the host configuration. start, stop and end later forward to that same driver in turn.
 * The current view is held in a ViewTracker that is replaced on attach and cleared on stop.
 * Attaching a view also makes other registered sessions that report the same view clear their
 * reference to it.
 */
package app.animation;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.animation.ListDriver;
import app.animation.WebViewDriver;
import app.webview.bridge.plugin.WebViewPlugin;
import app.webview.bridge.ClientFactory;
import app.tracking.sdk.library.core.registry.SessionRegistry;
import app.tracking.sdk.library.core.view.ViewTracker;
import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

/**
 * Tracks one ad view. Lifecycle: start sets started, stop sets finalized, end sets ended. After
 * stop, start, attachView, addViewEntry and clearViewEntries do nothing.
 */
public class AdSession extends ViewAnimator {
    private final AdContext adContext;
    private final List<ViewTracker> viewEntries;
    private WebViewPlugin driver;
    private ViewTracker viewRef;
    private String sessionId;
    private final TransitionSpec host;
    private boolean started;
    private boolean finalized;
    private boolean ended;
    private AdContext cachedContext;
    private AdContext lastContext;
    private String cachedLabelA;
    private String cachedLabelB;
    private String cachedLabelC;
    private String cachedLabelD;
    private List cachedListA;
    private List cachedListB;
    private List<ViewTracker> cachedTrackers;
    private List cachedListC;
    private ViewTracker cachedTrackerA;
    private ViewTracker cachedTrackerB;
    private boolean cachedFlagA;
    private boolean cachedFlagB;
    private boolean cachedFlagC;
    private boolean cachedFlagD;
    private boolean cachedFlagE;
    private TransitionSpec cachedHostA;
    private TransitionSpec cachedHostB;
    private boolean cachedFlagF;
    private WebViewPlugin cachedDriverA;
    private WebViewPlugin cachedDriverB;
    private WebViewPlugin cachedDriverC;
    private WebViewPlugin cachedDriverD;

    AdSession(TransitionSpec host, AdContext adContext) {
        viewEntries = new ArrayList<>();
        this.started = false;
        this.finalized = false;
        this.host = host;
        this.adContext = adContext;
        // Random UUID string, fixed for the life of the session.
        this.sessionId = UUID.randomUUID().toString();
        // Starts with a tracker holding null rather than a null field, so getView and stop can use
        // the tracker before any view is attached.
        this.setViewRef(null);
        // The driver depends on whether the context was built around a WebView or a resource list.
        ContextType type = (ContextType) ObfuscationBridge.obfuscate(186, adContext, null);
        // Only NATIVE gets a WebViewDriver; every other type, HTML included, gets a ListDriver
        // built from the context's resources and custom data.
        if (type == ContextType.NATIVE) {
            WebView webView = (WebView) ObfuscationBridge.obfuscate(187, adContext, null);
            this.driver = new WebViewDriver(webView);
        } else {
            List resources = (List) ObfuscationBridge.obfuscate(188, adContext, null);
            String customData = (String) ObfuscationBridge.obfuscate(189, adContext, null);
            this.driver = new ListDriver(resources, customData);
        }
        // The driver is prepared before the session is passed on with the registry and before the
        // host configuration is published to it.
        this.driver.prepare();
        SessionRegistry registry = (SessionRegistry) ObfuscationBridge.obfuscate(190, null, null);
        ObfuscationBridge.obfuscate(191, registry, new Object[]{this});
        this.driver.publishConfiguration(host);
    }

    /**
     * Linear scan that compares tracked views by identity, not equals; returns null when nothing
     * matches, which is always the case after clearViewEntries.
     */
    private ViewTracker findViewTracker(View view) {
        for (ViewTracker entry : this.viewEntries) {
            if (entry.get() == view) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Lets end succeed once; any later call throws IllegalStateException.
     */
    private void checkNotEnded() {
        if (this.ended) {
            String msg = StringDecryptor.decryptString("0dbe0d2ad571a6077ba536ad39cc79bf215c9d0d0a671c35bc9d2e9bf81cae6de609e558ac6ea0f17dc5486771e8ecb2");
            throw new IllegalStateException(msg);
        }
    }

    private void requireView(View view) {
        if (view == null) {
            String msg = StringDecryptor.decryptString("8ecc00ee700a1fcaf31e57f85f3d0f87a364f8222614c66a61b803cc167ee97c");
            throw new IllegalArgumentException(msg);
        }
    }

    // Any other registered session that still points at this view drops its reference to it.
    private void clearOtherSessionsFor(View view) {
        SessionRegistry registry = (SessionRegistry) ObfuscationBridge.obfuscate(192, null, null);
        Collection sessions = (Collection) ObfuscationBridge.obfuscate(193, registry, null);
        // A null or empty collection means there is no other session to check.
        if (sessions != null && sessions.size() > 0) {
            for (AdSession other : (Collection<AdSession>) sessions) {
                if (other != this) {
                    View existingView = (View) ObfuscationBridge.obfuscate(194, other, null);
                    if (existingView == view) {
                        other.viewRef.clear();
                    }
                }
            }
        }
    }

    private void setViewRef(View view) {
        this.viewRef = new ViewTracker(view);
    }

    @Override
    public void start() {
        // A repeated start, or a start after stop, returns here and registers nothing.
        if (this.started || this.finalized) {
            return;
        }
        // Set before any driver call, so the session counts as started even if a later step in
        // start throws.
        this.started = true;
        SessionRegistry registry = (SessionRegistry) ObfuscationBridge.obfuscate(195, null, null);
        ObfuscationBridge.obfuscate(196, registry, new Object[]{this});
        ClientFactory clientFactory = (ClientFactory) ObfuscationBridge.obfuscate(197, null, null);
        float volume = (float) ObfuscationBridge.obfuscate(198, clientFactory, null);
        // The driver publishes the volume before startSession runs.
        this.driver.publishVolume(volume);
        this.driver.startSession(this, this.adContext);
    }

    @Override
    public void attachView(View view) {
        if (this.finalized) {
            return;
        }
        ObfuscationBridge.obfuscate(199, null,
                new Object[]{view, StringDecryptor.decryptString("27777affaf2e97446a4a31a745058a57")});
        // Attaching the view already held returns here, leaving the tracker, the driver scale and
        // other sessions untouched.
        View currentView = (View) ObfuscationBridge.obfuscate(200, this, null);
        if (currentView == view) {
            return;
        }
        this.setViewRef(view);
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(201, this, null);
        // The driver's scale is reset for the new view before other sessions drop their reference
        // to it.
        driver.resetScale();
        this.clearOtherSessionsFor(view);
    }

    @Override
    public void stop() {
        if (this.finalized) {
            return;
        }
        // The view is released before finalized is set, and finalized is set before the driver is
        // told to finish, so the early-return guards in the other methods already apply during
        // teardown.
        this.viewRef.clear();
        ObfuscationBridge.obfuscate(202, this, null);
        this.finalized = true;
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(203, this, null);
        // Order is publishFinish, then the registry call with this session, then release.
        // Afterwards the driver field is null and getDriver returns null.
        driver.publishFinish();
        SessionRegistry registry = (SessionRegistry) ObfuscationBridge.obfuscate(204, null, null);
        ObfuscationBridge.obfuscate(205, registry, new Object[]{this});
        driver = (WebViewPlugin) ObfuscationBridge.obfuscate(206, this, null);
        driver.release();
        this.driver = null;
    }

    @Override
    public void addViewEntry(View view) {
        if (this.finalized) {
            return;
        }
        // A null view throws IllegalArgumentException, but a finalized session returns before this
        // check.
        this.requireView(view);
        ViewTracker entry = this.findViewTracker(view);
        // Adding a view that is already tracked does nothing, so each view appears in the list at
        // most once.
        if (entry == null) {
            this.viewEntries.add(new ViewTracker(view));
        }
    }

    public void clearViewEntries() {
        if (this.finalized) {
            return;
        }
        this.viewEntries.clear();
    }

    /**
     * Returns the same list object that addViewEntry and clearViewEntries change, not a copy.
     */
    public List<ViewTracker> getViewEntries() {
        return this.viewEntries;
    }

    /**
     * The driver is notified before ended is set, so if notifyEnded throws, ended stays false and
     * end can be called again.
     */
    void end() {
        this.checkNotEnded();
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(207, this, null);
        driver.notifyEnded();
        this.ended = true;
    }

    public WebViewPlugin getDriver() {
        return this.driver;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public View getView() {
        return this.viewRef.get();
    }

    /**
     * True only between start and stop; it is false before start and after stop.
     */
    public boolean isActive() {
        return this.started && !this.finalized;
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isFinalized() {
        return this.finalized;
    }

    public boolean isHostAttached() {
        return (boolean) ObfuscationBridge.obfuscate(208, host, null);
    }

    public boolean isHostEnabled() {
        return (boolean) ObfuscationBridge.obfuscate(209, host, null);
    }
}
