/*
 * Checks the input rules of three value types and the two ways to build an AdContext. A context
 * built on a WebView reports NATIVE and holds that view. One built from script text and URL
 * resources reports HTML, has no view and keeps its own unmodifiable list. TransitionSpec writes
 * its start, end and flag to JSON, and a null end becomes NONE.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextValuesTest {
    private final NameValuePair partner = NameValuePair.create("partner", "1.0");

    @Test
    public void namesAndResourcesRefuseEmptyParts() throws Exception {
        assertEquals("partner", partner.getName());
        assertEquals("1.0", partner.getValue());
        // An empty name and a null value are both refused.
        assertThrows(IllegalArgumentException.class, () -> NameValuePair.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> NameValuePair.create("partner", null));
        URL url = new URL("https://cdn.example/a.js");
        assertSame(url, UrlResource.create("vendor", url, "params").getUrl());
        assertThrows(IllegalArgumentException.class, () -> UrlResource.create("vendor", null, "params"));
        // The URL may not be null and the parameter string may not be empty.
        assertThrows(IllegalArgumentException.class, () -> UrlResource.create("vendor", url, ""));
    }

    @Test
    public void contextHasOneOfTwoShapes() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdContext onWebView = AdContext.createForWebView(partner, webView, "ref");
        assertEquals(ContextType.NATIVE, onWebView.getContextType());
        assertSame(webView, onWebView.getWebView());
        assertEquals("ref", onWebView.getContentUrl());

        List<UrlResource> resources = new ArrayList<>(Arrays.asList(
                UrlResource.create("vendor", new URL("https://cdn.example/a.js"), "params")));
        AdContext onResources = AdContext.createForResources(partner, "script", resources, null);
        // Clearing the caller's list after creation leaves the context's one entry in place, so
        // the context does not hold the caller's list.
        resources.clear();
        assertEquals(ContextType.HTML, onResources.getContextType());
        assertEquals(1, onResources.getResources().size());
        assertNull(onResources.getWebView());
        assertThrows(UnsupportedOperationException.class, () -> onResources.getResources().clear());
    }

    @Test
    public void contextRefusesMissingPartsAndLongContentUrls() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // A content URL of 256 x characters is accepted, and one more character is refused for
        // both kinds of context.
        String longest = new String(new char[256]).replace('\0', 'x');
        AdContext.createForWebView(partner, webView, longest);
        assertThrows(IllegalArgumentException.class, () -> AdContext.createForWebView(partner, webView, longest + "x"));
        assertThrows(IllegalArgumentException.class, () -> AdContext.createForResources(partner, "s", new ArrayList<>(), longest + "x"));
        // A null partner, WebView or script text is refused, though a null content URL was
        // accepted above.
        assertThrows(IllegalArgumentException.class, () -> AdContext.createForWebView(null, webView, null));
        assertThrows(IllegalArgumentException.class, () -> AdContext.createForWebView(partner, null, null));
        assertThrows(IllegalArgumentException.class, () -> AdContext.createForResources(partner, null, new ArrayList<>(), null));
    }

    @Test
    public void transitionSpecHoldsItsThreeValuesAndRefusesADefaultStart() {
        TransitionSpec spec = TransitionSpec.create(AnimationState.START, null, true);
        JSONObject json = spec.toJson();
        List<Object> values = new ArrayList<>();
        // Values are collected in the order keys() yields them, so the assertion below fixes
        // start, then end, then the flag.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.opt(keys.next()));
        }
        assertEquals(Arrays.asList(AnimationState.START, AnimationState.NONE, true), values);
        assertTrue(spec.isAtStart());
        assertFalse(spec.isAtEnd());
        // Only the start is checked here: DEFAULT and null are both refused.
        assertThrows(IllegalArgumentException.class, () -> TransitionSpec.create(AnimationState.DEFAULT, null, false));
        assertThrows(IllegalArgumentException.class, () -> TransitionSpec.create(null, null, false));
    }
}
