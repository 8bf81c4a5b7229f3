/*
 * Holds the twenty-one string values of one ad request: location, user agent, locale, advertising
 * and OS identifiers, device details, carrier and network state, SDK version and publisher id. The
 * constructor and copy pass every argument through ParameterChecks.checkNotNullParameter, each
 * with its own label from StringDecryptor.decryptString, before any field is set. Values are read
 * back by position through component1 to component21, numbered in constructor order, or by name
 * through the getters, which return the same fields. copyWithDefaults picks each value from a
 * source instance or an argument by bit mask, then calls copy.
 */
package app.ads.request;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import android.support.annotation.NonNull;

import app.security.core.ParameterChecks;

/**
 * Final, so no subclass can widen equals; equals, hashCode and toString all walk the same
 * twenty-one fields in constructor parameter order, and only publisherId can change after
 * construction.
 */
public final class AdRequestParams {

  /**
   * Kept as text rather than a number, so no parsing or range check happens in this class; the
   * value is stored exactly as passed.
   */
  private final String latitude;

  private final String longitude;

  private final String userAgent;

  private final String locale;
  /**
   * The advertising id is a unique identifier assigned by the Advertising ID service,
   * and can be used for any advertising purpose. For example, this identifier can be used as
   * a device identifier by the ad server to control how often an ad is shown, to generate
   * related metrics, or to associate app usage behavior with ad interaction behavior.
   */
  private final String advertisingId;

  private final String osId;

  private final String osVer;

  private final String deviceModel;

  private final String deviceManufacturer;

  private final String deviceVersion;

  private final String packageName;

  private final String networkOperName;

  private final String isp;

  private final String ispName;

  private final String cellId;

  private final String locationAreaCode;

  private final String networkType;

  private final String signalLevel;

  private final String deviceType;

  private final String sdkVersion;

  /**
   * The only non-final field; setPublisherId replaces it, and because equals and hashCode both
   * include it, an instance held in a hash-based collection changes its hash code when this
   * changes.
   */
  private String publisherId;

  public AdRequestParams(@NonNull String latitude, @NonNull String longitude,
      @NonNull String userAgent, @NonNull String locale, @NonNull String advertisingId,
      @NonNull String osId, @NonNull String osVer, @NonNull String deviceModel,
      @NonNull String deviceManufacturer, @NonNull String deviceVersion,
      @NonNull String packageName, @NonNull String networkOperName, @NonNull String isp,
      @NonNull String ispName, @NonNull String cellId, @NonNull String locationAreaCode,
      @NonNull String networkType, @NonNull String signalLevel, @NonNull String deviceType,
      @NonNull String sdkVersion, @NonNull String publisherId) {
    // Every check runs, in parameter order, before the first field assignment; each pairs one
    // argument with a separate label constant, and copy uses the same constant for the same
    // argument.
    ParameterChecks.checkNotNullParameter(latitude, StringDecryptor.decryptString("5dc1760aeee1c8065025ec122f3ec535"));
    ParameterChecks.checkNotNullParameter(longitude, StringDecryptor.decryptString("f0f5afb12454a0039d38e7aad07fee2c"));
    ParameterChecks.checkNotNullParameter(userAgent, StringDecryptor.decryptString("5191f56e5aeb1999847b7f21cc16a0df"));
    ParameterChecks.checkNotNullParameter(locale, StringDecryptor.decryptString("52d784744fd5d5ca4783b227d77a7a93"));
    ParameterChecks.checkNotNullParameter(advertisingId, StringDecryptor.decryptString("bdc84fe4646953d5083d15b561e27a68"));
    ParameterChecks.checkNotNullParameter(osId, StringDecryptor.decryptString("8a4f592168f7c347cf23ba23a33dffc2"));
    ParameterChecks.checkNotNullParameter(osVer, StringDecryptor.decryptString("20038f4e02aa9e3d710cd7da42b6f126"));
    ParameterChecks.checkNotNullParameter(deviceModel, StringDecryptor.decryptString("d9387fb9bc8cb6b0613999cd7adc880e"));
    ParameterChecks.checkNotNullParameter(deviceManufacturer,
        StringDecryptor.decryptString("88914ee06ebd4483e1d4b3c7631d783719ccd6ca4810bd038a558ed456745dfd"));
    ParameterChecks.checkNotNullParameter(deviceVersion, StringDecryptor.decryptString("3aa40524fef568229406b20308c1a6e7"));
    ParameterChecks.checkNotNullParameter(packageName, StringDecryptor.decryptString("066ff425915eda7caa6f2bc788766f8d"));
    ParameterChecks.checkNotNullParameter(networkOperName, StringDecryptor.decryptString("2624ffc939e860c1b8c2a1213d8eb8fb"));
    ParameterChecks.checkNotNullParameter(isp, StringDecryptor.decryptString("b952c761a64a1827c695992cc7e01940"));
    ParameterChecks.checkNotNullParameter(ispName, StringDecryptor.decryptString("24b015651b8d794e6b60154e1d52d54f"));
    ParameterChecks.checkNotNullParameter(cellId, StringDecryptor.decryptString("66c439bf92d29400582252f7b8ed2710"));
    ParameterChecks.checkNotNullParameter(locationAreaCode,
        StringDecryptor.decryptString("697e84a2faf094a6924a36061f45d35de5c9623b536b4954f42fbfe2d3614032"));
    ParameterChecks.checkNotNullParameter(networkType, StringDecryptor.decryptString("8903a138dbe68f0a45acaf4d395f06e4"));
    ParameterChecks.checkNotNullParameter(signalLevel, StringDecryptor.decryptString("52fdec3177b6bbd599b4253e27de0400"));
    ParameterChecks.checkNotNullParameter(deviceType, StringDecryptor.decryptString("ea113d739240ab900c454a3c3ed51534"));
    ParameterChecks.checkNotNullParameter(sdkVersion, StringDecryptor.decryptString("78e585d47b426a75ea213a6e2eba1a7f"));
    ParameterChecks.checkNotNullParameter(publisherId, StringDecryptor.decryptString("c605b1cacf5a181343163a1bdfa96581"));
    // Fields keep the argument references directly; since String is immutable in Java, nothing the
    // caller does afterwards can alter the stored values.
    this.latitude = latitude;
    this.longitude = longitude;

    this.userAgent = userAgent;
    this.locale = locale;
    this.advertisingId = advertisingId;
    this.osId = osId;
    this.osVer = osVer;

    this.deviceModel = deviceModel;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceVersion = deviceVersion;
    this.packageName = packageName;

    this.networkOperName = networkOperName;

    this.isp = isp;
    this.ispName = ispName;
    this.cellId = cellId;
    this.locationAreaCode = locationAreaCode;
    this.networkType = networkType;
    this.signalLevel = signalLevel;

    this.deviceType = deviceType;
    this.sdkVersion = sdkVersion;

    // Set here like the others, but unlike them it can be replaced later through setPublisherId.
    this.publisherId = publisherId;
  }

  /**
   * Positional accessors are numbered by constructor parameter position, not by where they sit in
   * the source: they appear in text order, so component10 follows component1 and component2
   * follows component19.
   */
  @NonNull
  public final String component1() {
    return this.latitude;
  }

  /**
   * Tenth constructor parameter, deviceVersion; returns the same value as getDeviceVersion.
   */
  @NonNull
  public final String component10() {
    return this.deviceVersion;
  }

  @NonNull
  public final String component11() {
    return this.packageName;
  }

  @NonNull
  public final String component12() {
    return this.networkOperName;
  }

  @NonNull
  public final String component13() {
    return this.isp;
  }

  @NonNull
  public final String component14() {
    return this.ispName;
  }

  @NonNull
  public final String component15() {
    return this.cellId;
  }

  @NonNull
  public final String component16() {
    return this.locationAreaCode;
  }

  @NonNull
  public final String component17() {
    return this.networkType;
  }

  @NonNull
  public final String component18() {
    return this.signalLevel;
  }

  @NonNull
  public final String component19() {
    return this.deviceType;
  }

  @NonNull
  public final String component2() {
    return this.longitude;
  }

  @NonNull
  public final String component20() {
    return this.sdkVersion;
  }

  /**
   * Twenty-first and last parameter; the only positional accessor whose result can differ from the
   * value given at construction, because setPublisherId may have replaced it.
   */
  @NonNull
  public final String component21() {
    return this.publisherId;
  }

  /**
   * Third parameter, userAgent; the numbering resumes here after component21 because of the text
   * ordering.
   */
  @NonNull
  public final String component3() {
    return this.userAgent;
  }

  @NonNull
  public final String component4() {
    return this.locale;
  }

  @NonNull
  public final String component5() {
    return this.advertisingId;
  }

  @NonNull
  public final String component6() {
    return this.osId;
  }

  @NonNull
  public final String component7() {
    return this.osVer;
  }

  @NonNull
  public final String component8() {
    return this.deviceModel;
  }

  @NonNull
  public final String component9() {
    return this.deviceManufacturer;
  }

  /**
   * Builds a new instance from the given values and leaves this one unchanged; no field of this
   * instance is read, so the result depends only on the arguments, and copyWithDefaults is what
   * fills in current values.
   */
  @NonNull
  public final AdRequestParams copy(@NonNull String latitude, @NonNull String longitude,
      @NonNull String userAgent, @NonNull String locale, @NonNull String advertisingId,
      @NonNull String osId, @NonNull String osVer, @NonNull String deviceModel,
      @NonNull String deviceManufacturer, @NonNull String deviceVersion,
      @NonNull String packageName, @NonNull String networkOperName, @NonNull String isp,
      @NonNull String ispName, @NonNull String cellId, @NonNull String locationAreaCode,
      @NonNull String networkType, @NonNull String signalLevel, @NonNull String deviceType,
      @NonNull String sdkVersion, @NonNull String publisherId) {
    // Same checks and labels as the constructor; the constructor call below repeats them, so each
    // argument is checked twice per copy.
    ParameterChecks.checkNotNullParameter(latitude, StringDecryptor.decryptString("5dc1760aeee1c8065025ec122f3ec535"));
    ParameterChecks.checkNotNullParameter(longitude, StringDecryptor.decryptString("f0f5afb12454a0039d38e7aad07fee2c"));
    ParameterChecks.checkNotNullParameter(userAgent, StringDecryptor.decryptString("5191f56e5aeb1999847b7f21cc16a0df"));
    ParameterChecks.checkNotNullParameter(locale, StringDecryptor.decryptString("52d784744fd5d5ca4783b227d77a7a93"));
    ParameterChecks.checkNotNullParameter(advertisingId, StringDecryptor.decryptString("bdc84fe4646953d5083d15b561e27a68"));
    ParameterChecks.checkNotNullParameter(osId, StringDecryptor.decryptString("8a4f592168f7c347cf23ba23a33dffc2"));
    ParameterChecks.checkNotNullParameter(osVer, StringDecryptor.decryptString("20038f4e02aa9e3d710cd7da42b6f126"));
    ParameterChecks.checkNotNullParameter(deviceModel, StringDecryptor.decryptString("d9387fb9bc8cb6b0613999cd7adc880e"));
    ParameterChecks.checkNotNullParameter(deviceManufacturer,
        StringDecryptor.decryptString("88914ee06ebd4483e1d4b3c7631d783719ccd6ca4810bd038a558ed456745dfd"));
    ParameterChecks.checkNotNullParameter(deviceVersion, StringDecryptor.decryptString("3aa40524fef568229406b20308c1a6e7"));
    ParameterChecks.checkNotNullParameter(packageName, StringDecryptor.decryptString("066ff425915eda7caa6f2bc788766f8d"));
    ParameterChecks.checkNotNullParameter(networkOperName, StringDecryptor.decryptString("2624ffc939e860c1b8c2a1213d8eb8fb"));
    ParameterChecks.checkNotNullParameter(isp, StringDecryptor.decryptString("b952c761a64a1827c695992cc7e01940"));
    ParameterChecks.checkNotNullParameter(ispName, StringDecryptor.decryptString("24b015651b8d794e6b60154e1d52d54f"));
    ParameterChecks.checkNotNullParameter(cellId, StringDecryptor.decryptString("66c439bf92d29400582252f7b8ed2710"));
    ParameterChecks.checkNotNullParameter(locationAreaCode,
        StringDecryptor.decryptString("697e84a2faf094a6924a36061f45d35de5c9623b536b4954f42fbfe2d3614032"));
    ParameterChecks.checkNotNullParameter(networkType, StringDecryptor.decryptString("8903a138dbe68f0a45acaf4d395f06e4"));
    ParameterChecks.checkNotNullParameter(signalLevel, StringDecryptor.decryptString("52fdec3177b6bbd599b4253e27de0400"));
    ParameterChecks.checkNotNullParameter(deviceType, StringDecryptor.decryptString("ea113d739240ab900c454a3c3ed51534"));
    ParameterChecks.checkNotNullParameter(sdkVersion, StringDecryptor.decryptString("78e585d47b426a75ea213a6e2eba1a7f"));
    ParameterChecks.checkNotNullParameter(publisherId, StringDecryptor.decryptString("c605b1cacf5a181343163a1bdfa96581"));
    // Arguments are passed in the exact constructor order; swapping two of them compiles silently,
    // since every parameter is a String.
    return new AdRequestParams(latitude, longitude, userAgent, locale, advertisingId, osId, osVer,
        deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName,
        cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
  }


  /**
   * Equal means same reference, or another AdRequestParams whose twenty-one field pairs all pass
   * the indexed bridge comparison.
   */
  @Override
  public boolean equals(Object o) {

    // Same reference: skips every field comparison and falls through to the final true.
    if (this != o) {
      // instanceof is false for null, so equals(null) returns false without touching any field.
      if (o instanceof AdRequestParams) {
        AdRequestParams other = (AdRequestParams) o;
        // One bridge call per field, ids 734 to 754 in constructor order, each given this object's
        // value and the other's; the result is cast to Boolean and unboxed, and && stops at the
        // first false, so later fields are not compared.
        if ((Boolean) ObfuscationBridge.obfuscate(734, null, new Object[]{this.latitude, other.latitude})
            && (Boolean) ObfuscationBridge.obfuscate(735, null, new Object[]{this.longitude, other.longitude})
            && (Boolean) ObfuscationBridge.obfuscate(736, null, new Object[]{this.userAgent, other.userAgent})
            && (Boolean) ObfuscationBridge.obfuscate(737, null, new Object[]{this.locale, other.locale})
            && (Boolean) ObfuscationBridge.obfuscate(738, null, new Object[]{this.advertisingId, other.advertisingId})
            && (Boolean) ObfuscationBridge.obfuscate(739, null, new Object[]{this.osId, other.osId})
            && (Boolean) ObfuscationBridge.obfuscate(740, null, new Object[]{this.osVer, other.osVer})
            && (Boolean) ObfuscationBridge.obfuscate(741, null, new Object[]{this.deviceModel, other.deviceModel})
            && (Boolean) ObfuscationBridge.obfuscate(742, null, new Object[]{this.deviceManufacturer, other.deviceManufacturer})
            && (Boolean) ObfuscationBridge.obfuscate(743, null, new Object[]{this.deviceVersion, other.deviceVersion})
            && (Boolean) ObfuscationBridge.obfuscate(744, null, new Object[]{this.packageName, other.packageName})
            && (Boolean) ObfuscationBridge.obfuscate(745, null, new Object[]{this.networkOperName, other.networkOperName})
            && (Boolean) ObfuscationBridge.obfuscate(746, null, new Object[]{this.isp, other.isp})
            && (Boolean) ObfuscationBridge.obfuscate(747, null, new Object[]{this.ispName, other.ispName})
            && (Boolean) ObfuscationBridge.obfuscate(748, null, new Object[]{this.cellId, other.cellId})
            && (Boolean) ObfuscationBridge.obfuscate(749, null, new Object[]{this.locationAreaCode, other.locationAreaCode})
            && (Boolean) ObfuscationBridge.obfuscate(750, null, new Object[]{this.networkType, other.networkType})
            && (Boolean) ObfuscationBridge.obfuscate(751, null, new Object[]{this.signalLevel, other.signalLevel})
            && (Boolean) ObfuscationBridge.obfuscate(752, null, new Object[]{this.deviceType, other.deviceType})
            && (Boolean) ObfuscationBridge.obfuscate(753, null, new Object[]{this.sdkVersion, other.sdkVersion})
            && (Boolean) ObfuscationBridge.obfuscate(754, null, new Object[]{this.publisherId, other.publisherId})) {
          return true;
        }

        // At least one field pair failed the comparison.
        return false;
      }

      // The argument is null or not an AdRequestParams.
      return false;
    }

    return true;
  }

  /**
   * Named getters return the same fields as the positional componentN methods; for example
   * getAdvertisingId and component5 read advertisingId.
   */
  @NonNull
  public final String getAdvertisingId() {
    return this.advertisingId;
  }

  @NonNull
  public final String getCellId() {
    return this.cellId;
  }

  @NonNull
  public final String getDeviceManufacturer() {
    return this.deviceManufacturer;
  }

  @NonNull
  public final String getDeviceModel() {
    return this.deviceModel;
  }

  @NonNull
  public final String getDeviceType() {
    return this.deviceType;
  }

  @NonNull
  public final String getDeviceVersion() {
    return this.deviceVersion;
  }

  @NonNull
  public final String getIsp() {
    return this.isp;
  }

  @NonNull
  public final String getIspName() {
    return this.ispName;
  }

  @NonNull
  public final String getLatitude() {
    return this.latitude;
  }

  @NonNull
  public final String getLocale() {
    return this.locale;
  }

  @NonNull
  public final String getLocationAreaCode() {
    return this.locationAreaCode;
  }

  @NonNull
  public final String getLongitude() {
    return this.longitude;
  }

  @NonNull
  public final String getNetworkOperName() {
    return this.networkOperName;
  }

  @NonNull
  public final String getNetworkType() {
    return this.networkType;
  }

  @NonNull
  public final String getOsId() {
    return this.osId;
  }

  @NonNull
  public final String getOsVer() {
    return this.osVer;
  }

  @NonNull
  public final String getPackageName() {
    return this.packageName;
  }

  /**
   * Unlike the other getters, the result may differ from the constructor argument if
   * setPublisherId ran since.
   */
  @NonNull
  public final String getPublisherId() {
    return this.publisherId;
  }

  @NonNull
  public final String getSdkVersion() {
    return this.sdkVersion;
  }

  @NonNull
  public final String getSignalLevel() {
    return this.signalLevel;
  }

  @NonNull
  public final String getUserAgent() {
    return this.userAgent;
  }

  /**
   * Polynomial hash over all twenty-one fields in constructor order, base 31, with int overflow
   * wrapping silently as Java arithmetic does; a null field contributes 0.
   */
  @Override
  public int hashCode() {
    // Example with only two fields: latitude hash 2 gives 2 * 31 = 62, then longitude hash 3 gives
    // (62 + 3) * 31 = 2015, and each later field is added and multiplied the same way.
    int result = (this.latitude != null ? this.latitude.hashCode() : 0) * 31;
    result = (result + (this.longitude != null ? this.longitude.hashCode() : 0)) * 31;
    result = (result + (this.userAgent != null ? this.userAgent.hashCode() : 0)) * 31;
    result = (result + (this.locale != null ? this.locale.hashCode() : 0)) * 31;
    result = (result + (this.advertisingId != null ? this.advertisingId.hashCode() : 0)) * 31;
    result = (result + (this.osId != null ? this.osId.hashCode() : 0)) * 31;
    result = (result + (this.osVer != null ? this.osVer.hashCode() : 0)) * 31;
    result = (result + (this.deviceModel != null ? this.deviceModel.hashCode() : 0)) * 31;
    result = (result + (this.deviceManufacturer != null ? this.deviceManufacturer.hashCode() : 0)) * 31;
    result = (result + (this.deviceVersion != null ? this.deviceVersion.hashCode() : 0)) * 31;
    result = (result + (this.packageName != null ? this.packageName.hashCode() : 0)) * 31;
    result = (result + (this.networkOperName != null ? this.networkOperName.hashCode() : 0)) * 31;
    result = (result + (this.isp != null ? this.isp.hashCode() : 0)) * 31;
    result = (result + (this.ispName != null ? this.ispName.hashCode() : 0)) * 31;
    result = (result + (this.cellId != null ? this.cellId.hashCode() : 0)) * 31;
    result = (result + (this.locationAreaCode != null ? this.locationAreaCode.hashCode() : 0)) * 31;
    result = (result + (this.networkType != null ? this.networkType.hashCode() : 0)) * 31;
    result = (result + (this.signalLevel != null ? this.signalLevel.hashCode() : 0)) * 31;
    result = (result + (this.deviceType != null ? this.deviceType.hashCode() : 0)) * 31;
    result = (result + (this.sdkVersion != null ? this.sdkVersion.hashCode() : 0)) * 31;
    // The last field is added without a final multiply, so the result is h1 * 31^20 + h2 * 31^19 +
    // ... + h21, taken modulo 2^32.
    return result + (this.publisherId != null ? this.publisherId.hashCode() : 0);
  }

  /**
   * The bridge call always runs before the assignment, so whatever it does with the new value
   * happens while the old publisherId is still in place.
   */
  public final void setPublisherId(@NonNull String publisherId) {
    // Indexed bridge call 755, passed the new value and a label constant; its return value is not
    // used.
    ObfuscationBridge.obfuscate(755, null,
        new Object[]{publisherId, StringDecryptor.decryptString("b299e2c0ce0732aed2ba06ad5dcb39c5")});
    // After this, equals and hashCode reflect the new publisherId, and copy or copyWithDefaults
    // carry it forward.
    this.publisherId = publisherId;
  }

  /**
   * Builds one string from constant pieces interleaved with every field in constructor order, with
   * one more constant piece after publisherId; Java string concatenation prints a null field as
   * the text null.
   */
  @Override
  public String toString() {
    // Each StringDecryptor.decryptString call here is evaluated on every toString, once per piece,
    // so the method costs twenty-two such calls.
    return StringDecryptor.decryptString("7f7ed65be2d4f69b6b833cb73d6333ffd585e4fb2c092ef0184b499fc6be657e") + this.latitude
        + StringDecryptor.decryptString("24b96383351cfa4792490fadeb1a339e") + this.longitude
        + StringDecryptor.decryptString("8e8c4d2bd3b80de1f1888a80058528e3") + this.userAgent
        + StringDecryptor.decryptString("9da35967726b052cacc4de1a8d349e17") + this.locale
        + StringDecryptor.decryptString("827b6273da412c8151f8747e940a4ba3e5c9623b536b4954f42fbfe2d3614032")
        + this.advertisingId + StringDecryptor.decryptString("76bdd21b805589e6daba18c451a1a4cc") + this.osId
        + StringDecryptor.decryptString("bc9f0bec76af332d88797f930f7f5d40") + this.osVer
        + StringDecryptor.decryptString("29d5fadc0170ab295d1ded6bcd603117") + this.deviceModel
        + StringDecryptor.decryptString("e4af44826628e0f8938ba7021f4dd8d7677c7f179efb62ba8e94908ebe2db920")
        + this.deviceManufacturer
        + StringDecryptor.decryptString("5393425d10eb07b24ee805997f056efae5c9623b536b4954f42fbfe2d3614032")
        + this.deviceVersion + StringDecryptor.decryptString("27381945342e565726a7a45db0e321e4") + this.packageName
        + StringDecryptor.decryptString("160e3f3f612014c818cf26906390ca7a60da461273f07e6e893c9f473d60224b")
        + this.networkOperName + StringDecryptor.decryptString("75b9e3609b0d81b43f563ce81c86ace8") + this.isp
        + StringDecryptor.decryptString("7ff9a76a34429d972d41736d87da9bc6") + this.ispName
        + StringDecryptor.decryptString("6ee001fafcccc7c2d04d53f219c733e2") + this.cellId
        + StringDecryptor.decryptString("66de0bf7ae512087ae6ebccd7b2be479e494a7d3a05d899f3dde8afd7c2303bd")
        + this.locationAreaCode + StringDecryptor.decryptString("3619b7ec97ac6262a5dce25efc6a4923") + this.networkType
        + StringDecryptor.decryptString("a1a6a62fec72d153fc576cf8a932c761") + this.signalLevel
        + StringDecryptor.decryptString("5f96804e567cf8be9f7d986f31f0c368") + this.deviceType
        + StringDecryptor.decryptString("a3f93799e2ff39f3631a298ccfedf50a") + this.sdkVersion
        + StringDecryptor.decryptString("277708a235e17ebb4018f6aa64bd3408") + this.publisherId
        + StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79");
  }
  
  /**
   * Copies the given instance; each bit set in {@code defaultsMask} keeps the
   * corresponding existing value instead of the passed argument.
   */
  @NonNull
  public static AdRequestParams copyWithDefaults(AdRequestParams adRequestParams,
      String latitude, String longitude,
      String userAgent, String locale, String advertisingId,
      String osId, String osVer, String deviceModel,
      String deviceManufacturer, String deviceVersion,
      String packageName, String networkOperName, String isp,
      String ispName, String cellId, String locationAreaCode,
      String networkType, String signalLevel, String deviceType,
      String sdkVersion, String publisherId, int defaultsMask, Object marker) {
     // Bit i of defaultsMask, counting from 0, stands for the i-th constructor parameter: value 1
     // is latitude, 1048576 is publisherId. A mask of 0 uses every argument, 2097151 (all
     // twenty-one bits) keeps every existing value, and higher bits have no effect.
     String newLatitude;
     // Example: mask 3 sets bits 0 and 1, so latitude and longitude come from adRequestParams and
     // the nineteen other values come from the arguments.
     if ((defaultsMask & 1) != 0) {
        newLatitude = adRequestParams.latitude;
     } else {
        newLatitude = latitude;
     }

     String newLongitude;
     if ((defaultsMask & 2) != 0) {
        newLongitude = adRequestParams.longitude;
     } else {
        newLongitude = longitude;
     }

     String newUserAgent;
     if ((defaultsMask & 4) != 0) {
        newUserAgent = adRequestParams.userAgent;
     } else {
        newUserAgent = userAgent;
     }

     String newLocale;
     if ((defaultsMask & 8) != 0) {
        newLocale = adRequestParams.locale;
     } else {
        newLocale = locale;
     }

     // Bit 4, value 16, keeps the existing advertising id.
     String newAdvertisingId;
     if ((defaultsMask & 16) != 0) {
        newAdvertisingId = adRequestParams.advertisingId;
     } else {
        newAdvertisingId = advertisingId;
     }

     String newOsId;
     if ((defaultsMask & 32) != 0) {
        newOsId = adRequestParams.osId;
     } else {
        newOsId = osId;
     }

     String newOsVer;
     if ((defaultsMask & 64) != 0) {
        newOsVer = adRequestParams.osVer;
     } else {
        newOsVer = osVer;
     }

     String newDeviceModel;
     if ((defaultsMask & 128) != 0) {
        newDeviceModel = adRequestParams.deviceModel;
     } else {
        newDeviceModel = deviceModel;
     }

     String newDeviceManufacturer;
     if ((defaultsMask & 256) != 0) {
        newDeviceManufacturer = adRequestParams.deviceManufacturer;
     } else {
        newDeviceManufacturer = deviceManufacturer;
     }

     String newDeviceVersion;
     if ((defaultsMask & 512) != 0) {
        newDeviceVersion = adRequestParams.deviceVersion;
     } else {
        newDeviceVersion = deviceVersion;
     }

     // Bit 10, value 1024, keeps the existing package name.
     String newPackageName;
     if ((defaultsMask & 1024) != 0) {
        newPackageName = adRequestParams.packageName;
     } else {
        newPackageName = packageName;
     }

     String newNetworkOperName;
     if ((defaultsMask & 2048) != 0) {
        newNetworkOperName = adRequestParams.networkOperName;
     } else {
        newNetworkOperName = networkOperName;
     }

     String newIsp;
     if ((defaultsMask & 4096) != 0) {
        newIsp = adRequestParams.isp;
     } else {
        newIsp = isp;
     }

     String newIspName;
     if ((defaultsMask & 8192) != 0) {
        newIspName = adRequestParams.ispName;
     } else {
        newIspName = ispName;
     }

     // Bit 14, value 16384, keeps the existing cell id.
     String newCellId;
     if ((defaultsMask & 16384) != 0) {
        newCellId = adRequestParams.cellId;
     } else {
        newCellId = cellId;
     }

     String newLocationAreaCode;
     if ((defaultsMask & 32768) != 0) {
        newLocationAreaCode = adRequestParams.locationAreaCode;
     } else {
        newLocationAreaCode = locationAreaCode;
     }

     String newNetworkType;
     if ((defaultsMask & 65536) != 0) {
        newNetworkType = adRequestParams.networkType;
     } else {
        newNetworkType = networkType;
     }

     String newSignalLevel;
     if ((defaultsMask & 131072) != 0) {
        newSignalLevel = adRequestParams.signalLevel;
     } else {
        newSignalLevel = signalLevel;
     }

     String newDeviceType;
     if ((defaultsMask & 262144) != 0) {
        newDeviceType = adRequestParams.deviceType;
     } else {
        newDeviceType = deviceType;
     }

     // Bit 19, value 524288, keeps the existing SDK version.
     String newSdkVersion;
     if ((defaultsMask & 524288) != 0) {
        newSdkVersion = adRequestParams.sdkVersion;
     } else {
        newSdkVersion = sdkVersion;
     }

     // Bit 20, value 1048576, is the highest bit read; it keeps the publisherId that the source
     // holds now, which may have been changed by setPublisherId.
     String newPublisherId;
     if ((defaultsMask & 1048576) != 0) {
        newPublisherId = adRequestParams.publisherId;
     } else {
        newPublisherId = publisherId;
     }
     
     // Delegates to copy, so every chosen value, source-held or passed, goes through the same
     // non-null checks; a null adRequestParams throws NullPointerException here even when the mask
     // is 0, since copy is invoked on it.
     return adRequestParams.copy(newLatitude, newLongitude, newUserAgent, newLocale, newAdvertisingId, newOsId, newOsVer, newDeviceModel, newDeviceManufacturer, newDeviceVersion, newPackageName, newNetworkOperName, newIsp, newIspName, newCellId, newLocationAreaCode, newNetworkType, newSignalLevel, newDeviceType, newSdkVersion, newPublisherId);

  }

}
