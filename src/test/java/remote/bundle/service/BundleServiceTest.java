/*
 * Checks that BundleServiceStub.asBundleService gives a BundleServiceProxy that carries Bundles to
 * the service and back.
 */
package remote.bundle.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {
    @Test
    public void bundlesRoundTripThroughTheProxy() throws Exception {
        BundleService service = BundleServiceStub.asBundleService(new EchoBundleService());
        assertTrue(service instanceof BundleServiceProxy);
        Bundle bundle = new Bundle();
        bundle.putString("placement", "banner");
        bundle.putInt("count", 2);
        // The answer is a copy holding both sent values.
        Bundle answer = service.sendBundle(bundle);
        assertEquals("banner", answer.getString("placement"));
        assertEquals(2, answer.getInt("count"));
        // A null bundle comes back null, and a null service gives null.
        assertNull(service.sendBundle(null));
        assertNull(BundleServiceStub.asBundleService(null));
    }
}
