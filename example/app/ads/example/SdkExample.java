/*
 * Runs the library the way an app would, on Robolectric's simulated device, and prints what each
 * step produces. It initialises SdkCore, gives the device a ready SIM, operator names, a GPS fix
 * and a default user agent, then prints the ad request params that DeviceInfoCollector collects
 * from them. It then builds an AdSession around a WebView that prints every script evaluated on
 * it, drives the session from start to stop, prints device and screen JSON, and makes one round
 * trip through a BundleService.
 */
package app.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWebSettings;

import app.ads.request.DeviceInfoCollector;
import app.animation.AdContext;
import app.animation.AdSession;
import app.animation.AnimationState;
import app.animation.NameValuePair;
import app.animation.SessionManager;
import app.animation.TransitionSpec;
import app.animation.ViewAnimator;
import app.animation.tween.ViewTween;
import core.shared.common.SdkCore;
import device.report.DeviceInfo;
import device.report.ScreenInfoJson;
import remote.bundle.service.BundleServiceStub;
import remote.bundle.service.EchoBundleService;

/** What an app does with the library, run on Robolectric's device. */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // SdkCore.init comes first: code that reads SdkCore.getInstance(), such as
        // BundleServiceHolder.getLocations and ListDriver.prepare, finds null before it.
        SdkCore.init(app);
        // The device this example runs on: Robolectric's, given a SIM, an operator and a last known location.
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator("20801");
        telephony.setSimOperatorName("Example Mobile");
        telephony.setNetworkOperatorName("Example Net");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        ShadowWebSettings.setDefaultUserAgent("ExampleBrowser/1.0");
        // Collected only after every shadow above is set, since the params are read from the
        // device state at this call.
        System.out.println("Ad request: " + new DeviceInfoCollector(app, null, 2, null).collect());

        // Any script evaluated on this WebView, such as a driver's adSessionBridge.publish call,
        // is printed and then evaluated as usual.
        WebView webView = new WebView(app) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                System.out.println("WebView got: " + script);
                super.evaluateJavascript(script, callback);
            }
        };
        AdSession session = (AdSession) ViewAnimator.create(TransitionSpec.create(AnimationState.START, AnimationState.START, false),
                AdContext.createForWebView(NameValuePair.create("example-partner", "1.0"), webView, null));
        ViewTween tween = ViewTween.create(session);
        SessionManager manager = SessionManager.create(session);
        // The session is started before a view is attached, finished through its SessionManager,
        // and stopped last, after the tween has started and paused.
        session.start();
        session.attachView(new View(app));
        manager.finishSession();
        tween.startWithLength(30f, 0.8f);
        tween.pause();
        session.stop();

        System.out.println("Device info: " + DeviceInfo.buildInfoJson());
        ScreenInfoJson.init(app);
        System.out.println("Rect of 0,0,320,50 px: " + ScreenInfoJson.buildRectJson(0, 0, 320, 50));

        Bundle request = new Bundle();
        request.putString("placement", "banner");
        // The answer Bundle is read under the same key the request used; what it holds there
        // depends on EchoBundleService.
        Bundle answer = BundleServiceStub.asBundleService(new EchoBundleService()).sendBundle(request);
        System.out.println("Bundle service answered: placement=" + answer.getString("placement"));
    }
}
