/*
 * Holds five session strings as an immutable value with positional components, named getters,
 * copy, and value-based equals, hashCode and toString. The five-argument constructor hands each
 * value with a fixed string to a bridge call and then stores it as given, while the no-argument
 * constructor uses empty strings for all five. copy checks each argument with
 * checkParameterIsNotNull and builds a fresh instance. copyWithDefaults$default uses a bit mask to
 * choose which arguments are replaced by the existing values before delegating to copy.
 */
package app.ads.request;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import android.support.annotation.NonNull;

import core.shared.lang.checks.Preconditions;

public final class SessionInfo {

    @NonNull
    private String validationUrlAlt;

    private String validationUrlPrevious;

    @NonNull
    private String htmlStorageAlt;

    private String instanceIdAlt;

    private String instanceIdPrevious;

    private String instanceIdCurrent;

    @NonNull
    private String instanceIdFallback;

    private String imageStorageAlt;

    private String imageStoragePrevious;

    /**
     * These five final fields are the only state that the constructor, equals, hashCode and
     * toString use.
     */
    private final String instanceId;

    private final String validationUrl;

    private final String imageStorage;

    private final String htmlStorage;

    private final String metaData;

    @NonNull
    private String imageStorageFallback;

    @NonNull
    private String metaDataFallback;

    private String metaDataAlt;

    private String metaDataPrevious;


    public SessionInfo() {
        // Every field starts as an empty string.
        this("", "", "", "", "");
    }

    public SessionInfo(@NonNull String instanceId, @NonNull String validationUrl, @NonNull String imageStorage, @NonNull String htmlStorage, @NonNull String metaData) {
        // Each value goes to a bridge call with a fixed string before any field is assigned.
        ObfuscationBridge.obfuscate(756, null, new Object[]{instanceId, StringDecryptor.decryptString("73d0ae8c95e5f0faec8df3a81c1b1850")});
        ObfuscationBridge.obfuscate(757, null, new Object[]{validationUrl, StringDecryptor.decryptString("bf31f7eb433a01c3ad83a223e96d8370")});
        ObfuscationBridge.obfuscate(758, null, new Object[]{imageStorage, StringDecryptor.decryptString("4bfc62e19d46f2ce4fdb3794f3f3e0fb")});
        ObfuscationBridge.obfuscate(759, null, new Object[]{htmlStorage, StringDecryptor.decryptString("7d17c7277f3975f1b30fb90bc21c96c4")});
        ObfuscationBridge.obfuscate(760, null, new Object[]{metaData, StringDecryptor.decryptString("3b629c58f6c8dae161089312abf69195")});
        this.instanceId = instanceId;
        this.validationUrl = validationUrl;
        this.imageStorage = imageStorage;
        this.htmlStorage = htmlStorage;
        this.metaData = metaData;
    }

    // Each set bit in mask keeps the current value of the matching field
    @NonNull
    public static SessionInfo copyWithDefaults$default(SessionInfo sessionInfo, String instanceId, String validationUrl, String imageStorage, String htmlStorage, String metaData, int mask, Object obj) {
        // Bits map to fields in constructor order, 1, 2, 4, 8 and 16; mask 5 keeps instanceId and
        // imageStorage from sessionInfo and takes the other three from the arguments, while mask
        // 31 reproduces sessionInfo.
        if ((mask & 1) != 0) {
            instanceId = sessionInfo.instanceId;
        }
        if ((mask & 2) != 0) {
            validationUrl = sessionInfo.validationUrl;
        }
        if ((mask & 4) != 0) {
            imageStorage = sessionInfo.imageStorage;
        }
        if ((mask & 8) != 0) {
            htmlStorage = sessionInfo.htmlStorage;
        }
        if ((mask & 16) != 0) {
            metaData = sessionInfo.metaData;
        }
        // Going through copy means kept and replaced values alike pass its parameter checks, and a
        // new instance is returned even when every bit is set.
        return sessionInfo.copy(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    /**
     * component1 to component5 return the fields in constructor order: instanceId, validationUrl,
     * imageStorage, htmlStorage, metaData.
     */
    @NonNull
    public final String component1() {
        return this.instanceId;
    }

    @NonNull
    public final String component2() {
        return this.validationUrl;
    }

    @NonNull
    public final String component3() {
        return this.imageStorage;
    }

    @NonNull
    public final String component4() {
        return this.htmlStorage;
    }

    @NonNull
    public final String component5() {
        return this.metaData;
    }

    @NonNull
    public final SessionInfo copy(@NonNull String instanceId, @NonNull String validationUrl, @NonNull String imageStorage, @NonNull String htmlStorage, @NonNull String metaData) {
        // Every argument is checked with checkParameterIsNotNull before the new instance is built.
        Preconditions.checkParameterIsNotNull(instanceId, StringDecryptor.decryptString("73d0ae8c95e5f0faec8df3a81c1b1850"));
        Preconditions.checkParameterIsNotNull(validationUrl, StringDecryptor.decryptString("bf31f7eb433a01c3ad83a223e96d8370"));
        Preconditions.checkParameterIsNotNull(imageStorage, StringDecryptor.decryptString("4bfc62e19d46f2ce4fdb3794f3f3e0fb"));
        Preconditions.checkParameterIsNotNull(htmlStorage, StringDecryptor.decryptString("7d17c7277f3975f1b30fb90bc21c96c4"));
        Preconditions.checkParameterIsNotNull(metaData, StringDecryptor.decryptString("3b629c58f6c8dae161089312abf69195"));
        return new SessionInfo(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a SessionInfo
        // and all five field comparisons, made through bridge calls in field order, must return
        // true, stopping at the first that does not.
        if (this != obj) {
            if (obj instanceof SessionInfo) {
                SessionInfo sessionInfo = (SessionInfo) obj;
                if ((Boolean) ObfuscationBridge.obfuscate(761, null, new Object[]{this.instanceId, sessionInfo.instanceId}) && (Boolean) ObfuscationBridge.obfuscate(762, null, new Object[]{this.validationUrl, sessionInfo.validationUrl}) && (Boolean) ObfuscationBridge.obfuscate(763, null, new Object[]{this.imageStorage, sessionInfo.imageStorage}) && (Boolean) ObfuscationBridge.obfuscate(764, null, new Object[]{this.htmlStorage, sessionInfo.htmlStorage}) && (Boolean) ObfuscationBridge.obfuscate(765, null, new Object[]{this.metaData, sessionInfo.metaData})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Named getters return the same fields as the componentN methods.
     */
    @NonNull
    public final String getHtmlStorage() {
        return this.htmlStorage;
    }

    @NonNull
    public final String getImageStorage() {
        return this.imageStorage;
    }

    @NonNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NonNull
    public final String getMetaData() {
        return this.metaData;
    }

    @NonNull
    public final String getValidationUrl() {
        return this.validationUrl;
    }

    @Override
    public int hashCode() {
        String instanceId = this.instanceId;
        int metaDataHash = 0;
        // Folds the five field hashes in order with multiplier 31, so the result is
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5), counting a null field as 0 and letting int overflow
        // wrap.
        int afterInstanceId = (instanceId != null ? instanceId.hashCode() : 0) * 31;
        String validationUrl = this.validationUrl;
        int afterValidationUrl = (afterInstanceId + (validationUrl != null ? validationUrl.hashCode() : 0)) * 31;
        String imageStorage = this.imageStorage;
        int afterImageStorage = (afterValidationUrl + (imageStorage != null ? imageStorage.hashCode() : 0)) * 31;
        String htmlStorage = this.htmlStorage;
        int afterHtmlStorage = (afterImageStorage + (htmlStorage != null ? htmlStorage.hashCode() : 0)) * 31;
        String metaData = this.metaData;
        if (metaData != null) {
            metaDataHash = metaData.hashCode();
        }
        // metaData's hash is added last without a multiplier, which keeps the same order as
        // equals.
        return afterHtmlStorage + metaDataHash;
    }

    @Override
    public String toString() {
        // Joins fixed labels with all five fields in field order, ending with a closing fixed
        // string.
        return StringDecryptor.decryptString("e72feee48344b665ffe8d9c0250548a3e5c9623b536b4954f42fbfe2d3614032") + this.instanceId + StringDecryptor.decryptString("0e8a9f0035131fe6b69d5806a4272e90e5c9623b536b4954f42fbfe2d3614032") + this.validationUrl + StringDecryptor.decryptString("7e5db51ca08ff26296c56d1a41898039") + this.imageStorage + StringDecryptor.decryptString("1bc64090b384f42415ea45b05c45a208") + this.htmlStorage + StringDecryptor.decryptString("089a5d0cc7858158fb901735e5aa1398") + this.metaData + StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79");
    }
}
