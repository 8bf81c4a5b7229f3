/*
 * Drives AdSession, SessionManager and ViewTween and checks the adSessionBridge.publish scripts
 * they run in the ad's WebView. A session publishes configuration, then volume and start once
 * started, and finish when stopped, while SessionRegistry follows which sessions are started and
 * live. Managers and tweens are one per session and refuse calls in the wrong state.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.tween.ViewTween;
import app.tracking.sdk.library.core.registry.SessionRegistry;
import app.webview.bridge.ClientFactory;
import core.shared.common.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class MeasurementSessionTest {
    /** The ad's WebView, keeping every script the driver runs in it. */
    static final class RecordingWebView extends WebView {
        /**
         * Every script passed to evaluateJavascript, in call order; the real evaluation still runs
         * after recording.
         */
        final List<String> scripts = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        /** The name of each published message, in order. */
        List<String> names() throws Exception {
            List<String> names = new ArrayList<>();
            for (String script : scripts) {
                names.add(message(script).getString(0));
            }
            return names;
        }

        /**
         * Arguments of the newest message, which sit at element 1 of its parsed array.
         */
        JSONArray lastArguments() throws Exception {
            return message(scripts.get(scripts.size() - 1)).getJSONArray(1);
        }
    }

    /**
     * Cuts off the prefix and the closing parenthesis and wraps the rest in brackets, so a call
     * such as adSessionBridge.publish("start",["id",{}]) gives ["start",["id",{}]], with the name
     * at 0 and the arguments at 1. Any script of another form fails the test, with the script as
     * its message.
     */
    static JSONArray message(String script) throws Exception {
        String prefix = "adSessionBridge.publish(";
        assertTrue(script, script.startsWith(prefix) && script.endsWith(")"));
        return new JSONArray("[" + script.substring(prefix.length(), script.length() - 1) + "]");
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final NameValuePair partner = NameValuePair.create("partner", "1.0");
    private RecordingWebView webView;

    @Before
    public void initialise() {
        // SdkCore.init runs before every test, since ValidatorTest shows
        // Validator.ensureInitialized throws without it.
        SdkCore.init(app);
        webView = new RecordingWebView(app);
    }

    /**
     * Sessions from this helper all publish into the shared recording WebView, always with the
     * flag false.
     */
    private AdSession session(AnimationState start, AnimationState end) {
        return (AdSession) ViewAnimator.create(TransitionSpec.create(start, end, false),
                AdContext.createForWebView(partner, webView, "ref"));
    }

    @Test
    public void webViewSessionPublishesConfigurationVolumeAndStart() throws Exception {
        AdSession session = session(AnimationState.START, AnimationState.NONE);
        session.start();
        // The second start publishes nothing more, as the three names below show.
        session.start();
        assertEquals(List.of("configuration", "volume", "start"), webView.names());
        // The configuration message's first argument is an object with three entries.
        assertEquals(3, message(webView.scripts.get(0)).getJSONArray(1).getJSONObject(0).length());
        JSONArray start = webView.lastArguments();
        // Start carries the session id first and an object with the partner name second.
        assertEquals(session.getSessionId(), start.getString(0));
        assertEquals("partner", start.getJSONObject(1).getString("partnerName"));
        assertTrue(session.isActive());
        assertTrue(SessionRegistry.getInstance().getStartedSessions().contains(session));
    }

    @Test
    public void resourceListSessionPublishesToTheWebViewItMade() throws Exception {
        URL script = new URL("https://cdn.example/verify.js");
        AdContext context = AdContext.createForResources(partner, "var ready = true;",
                Collections.singletonList(UrlResource.create("vendor", script, "params")), null);
        AdSession session = (AdSession) ViewAnimator.create(TransitionSpec.create(AnimationState.START, null, false), context);
        // Given resources and no WebView, the driver makes its own WebView and loads a page
        // holding the inline script and a script tag for the resource URL.
        WebView own = session.getDriver().getWebView();
        String page = shadowOf(own).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("var ready = true;") && page.contains("src=\"" + script + "\""));
        // Configuration reaches that WebView right after creation, before start.
        assertEquals("configuration", message(shadowOf(own).getLastEvaluatedJavascript()).getString(0));
        session.start();
        assertEquals("start", message(shadowOf(own).getLastEvaluatedJavascript()).getString(0));
    }

    @Test
    public void viewsMoveBetweenSessionsAndStopEndsEverything() throws Exception {
        View view = new View(app);
        AdSession first = session(AnimationState.START, AnimationState.NONE);
        AdSession second = session(AnimationState.START, AnimationState.NONE);
        first.attachView(view);
        second.attachView(view);
        // Attaching a view to a second session takes it from the first.
        assertNull(first.getView());
        assertSame(view, second.getView());
        assertThrows(IllegalArgumentException.class, () -> first.attachView(null));

        first.addViewEntry(view);
        first.addViewEntry(view);
        first.addViewEntry(new View(app));
        // The repeated view counts once, so two distinct views give two entries.
        assertEquals(2, first.getViewEntries().size());
        assertThrows(IllegalArgumentException.class, () -> first.addViewEntry(null));

        second.start();
        second.stop();
        assertEquals("finish", webView.names().get(webView.names().size() - 1));
        assertFalse(SessionRegistry.getInstance().getSessions().contains(second));
        assertNull(second.getDriver());
        int published = webView.scripts.size();
        // After stop, a second stop, a new view and even a null entry, which threw before stop,
        // publish nothing and throw nothing.
        second.stop();
        second.attachView(new View(app));
        second.addViewEntry(null);
        assertNull(second.getView());
        assertEquals(published, webView.scripts.size());

        AdSession neverStarted = session(AnimationState.START, AnimationState.NONE);
        // Stopping a session that never started still ends it, so a later start does not register
        // it.
        neverStarted.stop();
        neverStarted.start();
        assertFalse(SessionRegistry.getInstance().getStartedSessions().contains(neverStarted));
    }

    @Test
    public void managerPublishesTheImpressionOnce() throws Exception {
        AdSession session = session(AnimationState.START, AnimationState.NONE);
        SessionManager manager = SessionManager.create(session);
        assertThrows(IllegalStateException.class, () -> SessionManager.create(session));
        manager.finishSession();
        // No start was called here, yet volume and start come before impression.
        assertEquals(List.of("configuration", "volume", "start", "impression"), webView.names());
        // A second finishSession throws and the count stays at four.
        assertThrows(IllegalStateException.class, manager::finishSession);
        assertEquals(4, webView.scripts.size());

        SessionManager notAtStart = SessionManager.create(session(AnimationState.NONE, AnimationState.NONE));
        // A session whose start state is NONE cannot finish through its manager.
        assertThrows(IllegalStateException.class, notAtStart::finishSession);
    }

    @Test
    public void tweenEventsReachTheWebViewWithTheirData() throws Exception {
        AdSession session = session(AnimationState.START, AnimationState.START);
        ViewTween tween = ViewTween.create(session);
        // One tween per session, and no tween call before the session starts.
        assertThrows(IllegalStateException.class, () -> ViewTween.create(session));
        assertThrows(IllegalStateException.class, tween::pause);
        session.start();
        ClientFactory.getInstance().onVolumeChanged(0.25f);
        assertEquals(0.25, webView.lastArguments().getDouble(0), 0.0);

        int before = webView.scripts.size();
        // From here startWithLength, changeLevel and the eight calls after them each publish one
        // message, ten in all.
        tween.startWithLength(30f, 0.5f);
        JSONObject data = webView.lastArguments().getJSONObject(0);
        // The start data holds the two passed values and the last volume, 0.25, read in key order.
        assertEquals("{30,0.5,0.25}", "{" + data.get(data.names().getString(0)) + "," + data.get(data.names().getString(1))
                + "," + data.get(data.names().getString(2)) + "}");
        tween.changeLevel(1f);
        assertEquals(2, webView.lastArguments().getJSONObject(0).length());
        tween.pause();
        tween.resume();
        tween.clear();
        tween.reverse();
        tween.restart();
        tween.skip();
        tween.hide();
        tween.show();
        assertEquals(before + 10, webView.scripts.size());
        // Out-of-range values, a level above 1 and a zero length, throw before anything is
        // published.
        assertThrows(IllegalArgumentException.class, () -> tween.changeLevel(1.01f));
        assertThrows(IllegalArgumentException.class, () -> tween.startWithLength(0f, 0.5f));
        assertEquals(before + 10, webView.scripts.size());

        session.stop();
        assertThrows(IllegalStateException.class, tween::skip);
        // Creating a tween also fails for a session whose end state is NONE and for one already
        // started.
        assertThrows(IllegalStateException.class, () -> ViewTween.create(session(AnimationState.START, AnimationState.NONE)));
        AdSession started = session(AnimationState.START, AnimationState.START);
        started.start();
        assertThrows(IllegalStateException.class, () -> ViewTween.create(started));
    }
}
