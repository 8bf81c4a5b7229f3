/*
 * Checks AdRequestParams: copying under a bit mask, equality and hashing, the mutable publisher
 * id, and refusal of null. params builds an instance from fixed values, varying only the latitude
 * and the publisher id.
 */
package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdRequestParamsTest {
    static AdRequestParams params(String latitude, String publisherId) {
        return new AdRequestParams(latitude, "2", "ua", "en_US", "ad-id", "os", "35", "model", "maker",
                "15", "app.pkg", "net", "310260", "carrier", "", "", "WIFI", "3", "phone", "1.0.16", publisherId);
    }

    @Test
    public void copyWithDefaultsKeepsMaskedFieldsAndTakesTheRest() {
        AdRequestParams source = params("1", "pub");
        // Mask bits count from the first constructor field: 1 | 16 keeps latitude (bit 0) and
        // advertising id (bit 4) from source, and every clear bit takes the argument, so longitude
        // becomes "20" and publisher id "pub2".
        AdRequestParams copy = AdRequestParams.copyWithDefaults(source, null, "20", "agent", "fr_FR", null,
                "os2", "36", "m2", "k2", "16", "p2", "n2", "i2", "c2", "7", "8", "LTE", "4", "tablet", "2.0", "pub2",
                1 | 16, null);
        assertEquals("1", copy.getLatitude());
        assertEquals("ad-id", copy.getAdvertisingId());
        assertEquals("20", copy.getLongitude());
        assertEquals("pub2", copy.getPublisherId());
        // 2097151 sets the low 21 bits, one per field, so every field comes from source and the
        // copy equals it even though every argument is null.
        assertEquals(source, AdRequestParams.copyWithDefaults(source, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null));
        // A clear bit takes the argument, and copy refuses a null one.
        assertThrows(NullPointerException.class, () -> AdRequestParams.copyWithDefaults(source, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 2097150, null));
    }

    @Test
    public void equalityCoversEveryFieldAndFollowsThePublisherId() {
        AdRequestParams a = params("1", "pub");
        AdRequestParams b = params("1", "pub");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, params("1.5", "pub"));
        assertNotEquals(a, null);
        b.setPublisherId("other");
        assertNotEquals(a, b);
        // component21 reads the twenty-first field, the publisher id, which setPublisherId
        // changed.
        assertEquals("other", b.component21());
        assertThrows(NullPointerException.class, () -> b.setPublisherId(null));
    }

    @Test
    public void nullArgumentIsRefused() {
        // The message is the argument's label: a hidden token, shown as it is.
        assertEquals("5dc1760aeee1c8065025ec122f3ec535", assertThrows(NullPointerException.class, () -> params(null, "pub")).getMessage());
        // A null last argument, the publisher id, is refused as well.
        assertThrows(NullPointerException.class, () -> params("1", null));
    }
}
