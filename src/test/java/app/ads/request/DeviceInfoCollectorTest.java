/*
 * Runs DeviceInfoCollector.collect against Robolectric shadows and checks where each request field
 * comes from. One test fills every source, from location and locale to SIM, signal and active
 * network, and compares each field with its source. One leaves the sources empty or not ready and
 * expects empty fields. One swaps in a LocationManager whose GPS provider refuses the app, to show
 * that the location still comes from another provider. Robolectric gives each test a fresh
 * application and fresh shadows, so no state carries over between them.
 */
package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.ILocationManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.util.ReflectionHelpers;

import core.shared.common.info.InfoProvider;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    @Test
    @Config(qualifiers = "fr-rCA")
    public void collectTakesEachValueFromTheDevice() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.5);
        location.setLongitude(-2.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        ShadowWebSettings.setDefaultUserAgent("TestAgent/1.0");
        shadowOf(telephonyManager).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(telephonyManager).setNetworkOperatorName("Net Operator");
        shadowOf(telephonyManager).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephonyManager).setSimOperator("20801");
        shadowOf(telephonyManager).setSimOperatorName("Sim Operator");
        // A GSM reading at -90 dBm gives the SignalStrength a level; the assertion below compares
        // against the level the manager itself reports rather than a fixed number.
        shadowOf(telephonyManager).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-90).build())).build());
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true);
        // Sets the type name directly so that getTypeName, which ContextInfo reads, returns
        // MOBILE.
        ReflectionHelpers.setField(network, "mTypeName", "MOBILE");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);

        // Collected only after every shadow is set, since the params are read from the device at
        // this call.
        AdRequestParams params = new DeviceInfoCollector(app, null, 2, null).collect();

        assertEquals("48.5", params.getLatitude());
        assertEquals("-2.25", params.getLongitude());
        assertEquals("fr_CA", params.getLocale());
        assertEquals("TestAgent/1.0", params.getUserAgent());
        // The expected advertising id is whatever InfoProvider reports for the app, not a fixed
        // value.
        assertEquals(InfoProvider.getInstance().getInfo(app).getValue(), params.getAdvertisingId());
        assertEquals(app.getPackageName(), params.getPackageName());
        assertEquals("Net Operator", params.getNetworkOperName());
        // isp is the SIM operator code and ispName the SIM operator name, while the network
        // operator name comes from the network side.
        assertEquals("20801", params.getIsp());
        assertEquals("Sim Operator", params.getIspName());
        assertEquals("MOBILE", params.getNetworkType());
        assertEquals(String.valueOf(telephonyManager.getSignalStrength().getLevel()), params.getSignalLevel());
        assertEquals(Build.MODEL, params.getDeviceModel());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), params.getOsVer());
        // The two permission names are hidden tokens, which the app never holds.
        assertEquals("", params.getCellId());
        assertEquals("", params.getLocationAreaCode());
    }

    @Test
    public void noLocationAndNoReadySimLeaveTheirFieldsEmpty() {
        // With the SIM absent and a CDMA phone type, isp and network operator name come back empty
        // even though both are set on the shadow.
        shadowOf(telephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        shadowOf(telephonyManager).setSimOperator("20801");
        shadowOf(telephonyManager).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        shadowOf(telephonyManager).setNetworkOperatorName("Net Operator");
        // With no active network, ContextInfo gives an empty network type.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This constructor takes the TelephonyManager directly.
        AdRequestParams params = new DeviceInfoCollector(app, telephonyManager).collect();
        assertEquals("", params.getLatitude());
        assertEquals("", params.getLongitude());
        assertEquals("", params.getIsp());
        assertEquals("", params.getNetworkOperName());
        assertEquals("", params.getNetworkType());
        // The advertising id still has a value with no SIM, no network and no location.
        assertFalse(params.getAdvertisingId().isEmpty());
    }

    @Test
    public void aProviderThatRefusesTheAppIsSkipped() {
        // The network provider's fix is the only location this test can return.
        Location network = new Location(LocationManager.NETWORK_PROVIDER);
        network.setLatitude(1.5);
        network.setLongitude(3.0);
        // The service is never reached: both methods that getLocations calls are overridden.
        LocationManager locations = new LocationManager(app, ILocationManager.Stub.asInterface(new Binder())) {
            @Override
            public List<String> getAllProviders() {
                return Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
            }

            @Override
            public Location getLastKnownLocation(String provider) {
                if (provider.equals(LocationManager.GPS_PROVIDER)) {
                    throw new SecurityException("the app holds no fine location permission");
                }
                return network;
            }
        };
        Context withoutFineLocation = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper means that a context reduced to its application context,
                // as SdkCore.init does, keeps this LocationManager instead of the application's.
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                return Context.LOCATION_SERVICE.equals(name) ? locations : super.getSystemService(name);
            }
        };
        // Only the location fields are checked here.
        shadowOf(telephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        AdRequestParams params = new DeviceInfoCollector(withoutFineLocation, telephonyManager).collect();
        // The GPS refusal is caught and skipped, so the network fix supplies both coordinates.
        assertEquals("1.5", params.getLatitude());
        assertEquals("3.0", params.getLongitude());
    }
}
