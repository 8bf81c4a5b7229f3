/*
 * Checks five value types used for ad requests: their all-args constructors refuse null
 * references, and equals and hashCode compare by content. Each type has a static copy helper that
 * takes a source object, one value per field, a bit mask and a trailing null. A set bit keeps the
 * source's field at that position, with bit 0 for the first field, and a clear bit takes the
 * passed value.
 */
package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ValueTypesTest {
    private static final List<String> COOKIES = Arrays.asList("a=1");

    /**
     * Only lastUrl varies here, so states built by this helper differ by URL alone, and each call
     * gets a fresh empty list.
     */
    private static SessionState state(String lastUrl) {
        return new SessionState("id", 2, 30L, new ArrayList<>(), lastUrl, "<p>", "img", "pub", "meta");
    }

    @Test
    public void netConfigDefaultsMaskCopiesAndEquality() {
        // An all-zero config with an empty list equals the no-argument constructor's result, hash
        // code included.
        NetConfig zero = new NetConfig(0L, 0, false, 0, 0L, new ArrayList<>());
        assertEquals(zero, new NetConfig());
        assertEquals(zero.hashCode(), new NetConfig().hashCode());
        List<SessionInfo> infos = Collections.singletonList(new SessionInfo());
        NetConfig config = new NetConfig(5L, 2, true, 3, 9L, infos);
        // Mask 0x21 is binary 100001, so bits 0 and 5 keep the source's 5L and its list infos,
        // while the passed 4, false, 1 and 1L replace the four fields between them.
        NetConfig copy = NetConfig.copyWithDefaults$default(config, 7L, 4, false, 1, 1L, null, 0x21, null);
        assertEquals(new NetConfig(5L, 4, false, 1, 1L, infos), copy);
        assertNotEquals(config, copy);
        // With mask 0 the passed null list is used, and it is refused just as the constructor
        // below refuses it.
        assertThrows(NullPointerException.class, () -> NetConfig.copyWithDefaults$default(config, 0L, 0, false, 0, 0L, null, 0, null));
        assertThrows(NullPointerException.class, () -> new NetConfig(0L, 0, false, 0, 0L, null));
        assertTrue(config.toString().contains("true"));
    }

    @Test
    public void responseInfoMaskCopiesEqualityAndNulls() {
        ResponseInfo info = new ResponseInfo("http://a", 5L, 200, COOKIES);
        // Mask 15 sets all four bits, so every passed value is ignored and the copy equals the
        // source.
        assertEquals(info, ResponseInfo.copyDefault(info, null, 0L, 0, null, 15, null));
        // Mask 8 sets only bit 3, so the cookie list is kept while URL, time and status come from
        // the arguments.
        ResponseInfo copy = ResponseInfo.copyDefault(info, "http://b", 6L, 404, null, 8, null);
        assertEquals(new ResponseInfo("http://b", 6L, 404, COOKIES), copy);
        assertNotEquals(info, copy);
        // A separately built but equal cookie list gives the same hash, so hashing goes by list
        // content.
        assertEquals(info.hashCode(), new ResponseInfo("http://a", 5L, 200, Arrays.asList("a=1")).hashCode());
        assertThrows(NullPointerException.class, () -> new ResponseInfo(null, 0L, 0, COOKIES));
        // The instance copy method takes no mask, so its null cookie list is refused.
        assertThrows(NullPointerException.class, () -> info.copy("u", 0L, 0, null));
    }

    @Test
    public void searchResultsMaskCopiesEqualityAndNulls() {
        List<SessionState> states = Collections.singletonList(state("u"));
        SearchResults results = new SearchResults(states);
        // Mask 1 keeps the source's list, and the very same list instance comes back.
        assertSame(states, SearchResults.copyWithDefaults$default(results, null, 1, null).getResults());
        assertEquals(new SearchResults(new ArrayList<>()), SearchResults.copyWithDefaults$default(results, new ArrayList<>(), 0, null));
        assertEquals(results, new SearchResults(Collections.singletonList(state("u"))));
        assertNotEquals(results, new SearchResults(Collections.singletonList(state("v"))));
        assertThrows(NullPointerException.class, () -> SearchResults.copyWithDefaults$default(results, null, 0, null));
    }

    @Test
    public void sessionInfoMaskCopiesEqualityAndNulls() {
        SessionInfo info = new SessionInfo("id", "url", "img", "html", "meta");
        // Mask 5 sets bits 0 and 2, keeping id and img, so the other three fields take y, w and v.
        SessionInfo copy = SessionInfo.copyWithDefaults$default(info, "x", "y", "z", "w", "v", 5, null);
        assertEquals(new SessionInfo("id", "y", "img", "w", "v"), copy);
        assertEquals(info.hashCode(), new SessionInfo("id", "url", "img", "html", "meta").hashCode());
        assertNotEquals(info, copy);
        assertEquals(new SessionInfo(), new SessionInfo("", "", "", "", ""));
        assertThrows(NullPointerException.class, () -> new SessionInfo("id", "url", null, "html", "meta"));
        assertThrows(NullPointerException.class, () -> info.copy("id", "url", "img", "html", null));
    }

    @Test
    public void sessionStateMaskCopiesEqualityAndNulls() {
        SessionState state = state("u");
        // Mask 511 is nine set bits, one per field, so all the nulls and zeros passed are ignored.
        assertEquals(state, SessionState.copyDefault(state, null, 0, 0L, null, null, null, null, null, null, 511, null));
        // Mask 6 sets bits 1 and 2, so the redirect count 2 and session time 30 survive while
        // lastUrl becomes u2.
        SessionState copy = SessionState.copyDefault(state, "id2", 9, 1L, new ArrayList<>(), "u2", "h", "i", "p", "m", 6, null);
        assertEquals(2, copy.getNumOfRedirect());
        assertEquals(30L, copy.getSessionTime());
        assertEquals("u2", copy.getLastUrl());
        assertNotEquals(state, state("v"));
        assertEquals(state.hashCode(), state("u").hashCode());
        assertThrows(NullPointerException.class, () -> new SessionState("id", 0, 0L, null, "u", "h", "i", "p", "m"));
        assertThrows(NullPointerException.class, () -> state.copy("id", 0, 0L, new ArrayList<>(), "u", "h", "i", null, "m"));
    }
}
