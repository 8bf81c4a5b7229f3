/*
 * Gathers location, locale, carrier, cell, screen-size and identifier values and packs them into
 * one AdRequestParams. Construction stores the context and telephony manager and calls
 * SdkCore.init with the context, which collect relies on when it later fetches SdkCore.getInstance
 * and requires it non-null. The mask constructor can derive the telephony manager from the context
 * instead of taking it as given. collect reads each source in turn and puts empty strings wherever
 * data is missing, the SIM is not ready, or permission is lacking, so most string fields it builds
 * are never null.
 */
package app.ads.request;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import core.shared.common.info.InfoProvider;
import core.shared.common.SdkCore;

import java.util.List;
import java.util.Locale;

import app.device.AppInfoProvider;
import app.device.CellLocations;
import app.ads.request.device.ContextInfo;
import app.device.LocaleHelper;
import app.ads.request.device.PermissionUtils;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import android.support.annotation.NonNull;

import core.shared.common.BundleServiceHolder;
import core.shared.lang.checks.ConstructorMarker;
import core.shared.lang.checks.Preconditions;

public final class DeviceInfoCollector {

    private Context appContextPrimary;

    private Context appContextSecondary;

    @NonNull
    private Context appContextTertiary;

    private Context appContextQuaternary;

    @NonNull
    private TelephonyManager telephonyManagerPrimary;

    private TelephonyManager telephonyManagerSecondary;

    private TelephonyManager telephonyManagerTertiary;

    /**
     * Source of resources, the package name and the context argument for every helper lookup in
     * collect.
     */
    private final Context appContext;

    /**
     * Read for the phone type, operator names, SIM state and the cell values.
     */
    private final TelephonyManager telephonyManager;


    public DeviceInfoCollector(@NonNull Context appContext, @NonNull TelephonyManager telephonyManager) {
        // Both arguments go to bridge calls with a fixed string each before being stored.
        ObfuscationBridge.obfuscate(846, null, new Object[]{appContext, StringDecryptor.decryptString("3480593575b0af7cf37b6df9d6ce3c52")});
        ObfuscationBridge.obfuscate(847, null, new Object[]{telephonyManager, StringDecryptor.decryptString("b0b92899c37f563a54cb890e23fac68de5c9623b536b4954f42fbfe2d3614032")});
        this.appContext = appContext;
        this.telephonyManager = telephonyManager;
        // SdkCore is initialised here so that collect can later obtain its instance.
        SdkCore.init(this.appContext);
    }

    // Bit 2 of mask means the telephony manager is resolved from the context
    public DeviceInfoCollector(Context context, TelephonyManager telephonyManager, int mask, ConstructorMarker marker) {
        // With mask 2 the given telephonyManager is ignored and the bridge result for the context
        // is used; with mask 0 the argument is kept as is.
        this(context, (mask & 2) != 0 ? (TelephonyManager) ObfuscationBridge.obfuscate(848, null, new Object[]{context}) : telephonyManager);
    }

    // Treats a screen diagonal above 6.5 inches as a tablet
    private final boolean isTablet() {
        // Uses the system-wide Resources rather than the app context, so the display metrics do
        // not depend on the app's own configuration.
        Resources system = Resources.getSystem();
        ObfuscationBridge.obfuscate(849, null, new Object[]{system, StringDecryptor.decryptString("447715196d60f6c9a2430e105bd57eb276dda1b7ca920f02950483585b3377e6")});
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        // xdpi and ydpi are physical pixels per inch, so these are the screen sides in inches:
        // 1080 px at 400 dpi is 2.7 in and 2400 px at 400 dpi is 6.0 in, giving a diagonal of
        // about 6.58, which counts as a tablet.
        double widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        double heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        return Math.sqrt(widthInches * widthInches + heightInches * heightInches) > 6.5;
    }

    @NonNull
    public final AdRequestParams collect() {
        String latitude;
        String longitude;
        List locations = BundleServiceHolder.getLocations();
        // With no location both coordinates become empty strings; otherwise both are taken from
        // the first Location in the list, formatted with String.valueOf.
        if (locations.isEmpty()) {
            latitude = "";
            longitude = latitude;
        } else {
            String latitudeValue = String.valueOf(((Location) BundleServiceHolder.first(locations)).getLatitude());
            longitude = String.valueOf(((Location) BundleServiceHolder.first(locations)).getLongitude());
            latitude = latitudeValue;
        }
        Resources resources = appContext.getResources();
        Preconditions.requireNotNull(resources, StringDecryptor.decryptString("8e6be755873b970669b9a677f99e4076080e6f33cc9718cc342d54153e52f1ea"));
        Configuration configuration = resources.getConfiguration();
        Preconditions.requireNotNull(configuration, StringDecryptor.decryptString("8e6be755873b970669b9a677f99e4076f1abda58d0cbfcaf88c309aa3aa934bd"));
        // The locale comes from the resource configuration through LocaleHelper, and its toString
        // form is what the request carries.
        Locale locale = LocaleHelper.getLocale(configuration);
        // This InfoProvider result must be non-null here, while its value is only checked further
        // down, just before the params are built.
        InfoProvider.Result advertisingIdInfo = InfoProvider.getInstance().getInfo(appContext);
        Preconditions.requireNotNull(advertisingIdInfo, StringDecryptor.decryptString("61c39ec92ad979f1b7afd6dd9bec95ddd24dbf14c715e6e95e81b8068fb68832ee8265e5ad7f7b00a6164bbf7ea9be3f01416705e89184ce2f6a8da0eafc3c86"));
        String advertisingId = advertisingIdInfo.getValue();
        int phoneType = telephonyManager.getPhoneType();
        String operatorName = "";
        // The network operator name is read only for phone types other than NONE and CDMA; for
        // those two, or when the name is null, it stays empty.
        if (!(phoneType == TelephonyManager.PHONE_TYPE_NONE || phoneType == TelephonyManager.PHONE_TYPE_CDMA)) {
            String networkOperatorName = this.telephonyManager.getNetworkOperatorName();
            if (networkOperatorName != null) {
                operatorName = networkOperatorName;
            }
        }
        // In any state but SIM_STATE_READY both SIM fields are empty. The state is read
        // separately for each field.
        String simOperator = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? telephonyManager.getSimOperator() : "";
        String simOperatorName = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? telephonyManager.getSimOperatorName() : "";
        // Holding either of the two permissions is enough to fill the cell fields.
        boolean granted = PermissionUtils.hasPermission(appContext, StringDecryptor.decryptString("9b0cd0d553e4407fa1822d317527444ce61e44ce0888bf7bca027301775422f314cb78fd1a0b4db9f4f566f0a89ba5af")) || PermissionUtils.hasPermission(appContext, StringDecryptor.decryptString("9b0cd0d553e4407fa1822d317527444c44bebfbfe743f253fc18251edc70d1e4814171c4c84292f908f8d28aa9302da0"));
        // Cell id and lac are turned into decimal strings, so a cell id of 12345 becomes "12345";
        // both are empty when neither permission is held.
        String cellId = granted ? String.valueOf(Integer.valueOf(CellLocations.getCellId(this.telephonyManager))) : "";
        String lac = granted ? String.valueOf(Integer.valueOf(CellLocations.getLac(this.telephonyManager))) : "";
        SdkCore sdkCore = SdkCore.getInstance();
        Preconditions.requireNotNull(sdkCore, StringDecryptor.decryptString("4f1b3fe666084f2b9f498d5641b3ba5c58e39939d87247b8ba1d6267e3909ea5"));
        // This value is checked with requireNotNull only later, once the other fields are ready.
        String signalLevel = sdkCore.getValue();
        String userAgent = AppInfoProvider.instance.getInfo(appContext);
        // One of two fixed strings, chosen by whether the diagonal from isTablet exceeds 6.5
        // inches.
        String deviceType = isTablet() ? StringDecryptor.decryptString("1c7596b41fa96f93a0bd11708c9c1e77") : StringDecryptor.decryptString("dbd8b24c0568058dbab9d24e15ba968d");
        String localeString = locale.toString();
        Preconditions.requireNotNull(localeString, StringDecryptor.decryptString("fa3858451bf6b75842d4feaa01cff2ea293e8b4aa9d349002f57b4ce06e90e79"));
        Preconditions.requireNotNull(advertisingId, StringDecryptor.decryptString("bdc84fe4646953d5083d15b561e27a68"));
        String osId = StringDecryptor.decryptString("a3aa26f835a9ab2a1662dc7f1e6bbd5b");
        // The API level as a decimal string, e.g. level 30 gives "30".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        // Model, manufacturer and release come straight from Build and are each checked with
        // requireNotNull before being passed on.
        Preconditions.requireNotNull(model, StringDecryptor.decryptString("a96ecd973b679d808491d51e663db873"));
        String manufacturer = Build.MANUFACTURER;
        Preconditions.requireNotNull(manufacturer, StringDecryptor.decryptString("3a1feba5917ef36455489df8c4a06d119f0e237dc328f2f883bbc9d925c165b1"));
        String osRelease = Build.VERSION.RELEASE;
        Preconditions.requireNotNull(osRelease, StringDecryptor.decryptString("2353e3c882f4b765f22c2a83d8e477cd50c85e0b2679669978bdb4423b66591c"));
        String packageName = appContext.getPackageName();
        Preconditions.requireNotNull(packageName, StringDecryptor.decryptString("b8a860bd1ebc700dbd6015fac75bc671784fb64438b317886bc5227f84881210"));
        // Both SIM fields are checked even though the ready-state branch above always yields a
        // string or the SIM getter's result.
        Preconditions.requireNotNull(simOperator, StringDecryptor.decryptString("8aec2d08729d2c959c678caca62167b4"));
        Preconditions.requireNotNull(simOperatorName, StringDecryptor.decryptString("3f1979c884879719d78f15d0cffbca6f"));
        // Network type is looked up from the context through ContextInfo.
        String networkType = ContextInfo.from(appContext).getValue();
        Preconditions.requireNotNull(signalLevel, StringDecryptor.decryptString("52fdec3177b6bbd599b4253e27de0400"));
        // Arguments must follow the AdRequestParams constructor order exactly; the last two are
        // the literal "1.0.16" and an empty string.
        return new AdRequestParams(latitude, longitude, userAgent, localeString, advertisingId, osId, sdkVersion, model, manufacturer, osRelease, packageName, operatorName, simOperator, simOperatorName, cellId, lac, networkType, signalLevel, deviceType, "1.0.16", "");
    }
}
