/*
 * Holds a fixed snapshot of a session: an instance id, a redirect count, a session time, a list of
 * ResponseInfo records, the last URL, HTML and image strings, a publisher id and a metadata
 * string. All nine values are set once in the constructor. copy and copyDefault produce new
 * instances with chosen values replaced. equals walks the nine values in constructor order.
 * hashCode mixes the same values with a 31-multiplier chain, and toString labels each one.
 */
package app.ads.request;

import core.shared.common.c.CollectionType;

import java.util.ArrayList;
import java.util.List;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import org.jetbrains.annotations.NotNull;

import runtime.runtime.internal.internal.NullChecks;

public final class SessionState {

    /**
     * Declared as a raw List; the constructor's parameter type is what limits it to ResponseInfo
     * entries.
     */
    private final List redirectUrls;

    private final String instanceId;

    private final String lastHtml;

    private final String lastImage;

    private final String lastUrl;

    private final String metaData;

    /**
     * Stored independently of redirectUrls; nothing in this class ties it to that list's size.
     */
    private final int numOfRedirect;

    private final String publisherId;

    private final long sessionTime;

    @NotNull
    private String instanceIdCache;

    private String lastHtmlCache;

    private String lastImageAlt;

    @NotNull
    private String lastImageBackup;

    private String lastImageCache;

    private String lastImageDraft;

    private String lastUrlAlt;

    private String lastUrlBackup;

    private String lastUrlCache;

    @NotNull
    private String lastUrlDraft;

    private String metaDataAlt;

    private String metaDataBackup;

    private String metaDataCache;

    @NotNull
    private String metaDataDraft;

    @NotNull
    private String publisherIdCache;

    private int redirectHits;

    private int redirectIndex;

    private int redirectLimit;

    private long startTime;

    private long endTime;

    private long lastAccessTime;

    private long createdTime;

    @CollectionType(collection = ArrayList.class, element = ResponseInfo.class)
    @NotNull
    private List<ResponseInfo> redirectUrlCache;

    @NotNull
    private String lastHtmlAlt;

    /**
     * Each of the seven reference arguments goes to a helper call with a fixed string before any
     * field is assigned, so those calls see the raw arguments. The two primitives are not passed.
     * The list is kept as given, not copied.
     */
    public SessionState(@NotNull String instanceId,  int numOfRedirect,  long sessionTime,  @NotNull List<ResponseInfo> redirectUrls,  @NotNull String lastUrl,  @NotNull String lastHtml,  @NotNull String lastImage,  @NotNull String publisherId,  @NotNull String metaData) {
        ObfuscationBridge.obfuscate(828, null,
                new Object[]{instanceId, StringDecryptor.decryptString("73d0ae8c95e5f0faec8df3a81c1b1850")});
        ObfuscationBridge.obfuscate(829, null,
                new Object[]{redirectUrls, StringDecryptor.decryptString("bbe9e6b1ebe8ccc26b576c87c99dd803")});
        ObfuscationBridge.obfuscate(830, null,
                new Object[]{lastUrl, StringDecryptor.decryptString("de91a31198b059dbc3ebc68481cad266")});
        ObfuscationBridge.obfuscate(831, null,
                new Object[]{lastHtml, StringDecryptor.decryptString("df31890e01ee57639bfb9ebc68ceba8a")});
        ObfuscationBridge.obfuscate(832, null,
                new Object[]{lastImage, StringDecryptor.decryptString("127f4b81cf016db7b6c5589a24a463ef")});
        ObfuscationBridge.obfuscate(833, null,
                new Object[]{publisherId, StringDecryptor.decryptString("c605b1cacf5a181343163a1bdfa96581")});
        ObfuscationBridge.obfuscate(834, null,
                new Object[]{metaData, StringDecryptor.decryptString("3b629c58f6c8dae161089312abf69195")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    // Each set bit in mask keeps the matching value of self instead of the argument.
    @NotNull
    public static SessionState copyDefault(SessionState self, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
        // Mask bits follow constructor order, from 1 for instanceId up to 256 for metaData.
        // Example: mask 24 (8+16) keeps self's redirectUrls and lastUrl and takes the other seven
        // values from the arguments. Mask 511 sets all nine bits and so rebuilds self's values.
        return self.copy((mask & 1) != 0 ? self.instanceId : instanceId, (mask & 2) != 0 ? self.numOfRedirect : numOfRedirect,
                (mask & 4) != 0 ? self.sessionTime : sessionTime, (mask & 8) != 0 ? self.redirectUrls : redirectUrls,
                (mask & 16) != 0 ? self.lastUrl : lastUrl, (mask & 32) != 0 ? self.lastHtml : lastHtml,
                (mask & 64) != 0 ? self.lastImage : lastImage, (mask & 128) != 0 ? self.publisherId : publisherId,
                (mask & 256) != 0 ? self.metaData : metaData);
    }

    /**
     * The component1 to component9 accessors return the same fields as the getters, numbered in
     * constructor parameter order for positional reads.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<ResponseInfo> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    @NotNull
    public final SessionState copy(@NotNull String instanceId,  int numOfRedirect,  long sessionTime,  @NotNull List<ResponseInfo> redirectUrls,  @NotNull String lastUrl,  @NotNull String lastHtml,  @NotNull String lastImage,  @NotNull String publisherId,  @NotNull String metaData) {
        // The seven reference parameters go through not-null checks in constructor order before
        // anything is built. numOfRedirect and sessionTime are primitives and are not checked.
        NullChecks.checkParameterNotNull(instanceId, StringDecryptor.decryptString("73d0ae8c95e5f0faec8df3a81c1b1850"));
        NullChecks.checkParameterNotNull(redirectUrls, StringDecryptor.decryptString("bbe9e6b1ebe8ccc26b576c87c99dd803"));
        NullChecks.checkParameterNotNull(lastUrl, StringDecryptor.decryptString("de91a31198b059dbc3ebc68481cad266"));
        NullChecks.checkParameterNotNull(lastHtml, StringDecryptor.decryptString("df31890e01ee57639bfb9ebc68ceba8a"));
        NullChecks.checkParameterNotNull(lastImage, StringDecryptor.decryptString("127f4b81cf016db7b6c5589a24a463ef"));
        NullChecks.checkParameterNotNull(publisherId, StringDecryptor.decryptString("c605b1cacf5a181343163a1bdfa96581"));
        NullChecks.checkParameterNotNull(metaData, StringDecryptor.decryptString("3b629c58f6c8dae161089312abf69195"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    @Override
    public boolean equals(Object paramObject) {
        // Identity returns true immediately. Otherwise the argument must be a SessionState, and
        // null fails the instanceof test.
        if (this != paramObject) {
            if (paramObject instanceof SessionState) {
                SessionState other = (SessionState) paramObject;
                // Checks run in field order and stop at the first mismatch. The two primitives
                // compare with ==, and each reference pair goes through its own helper call whose
                // result is cast to Boolean.
                if ((Boolean) ObfuscationBridge.obfuscate(835, null, new Object[]{this.instanceId, other.instanceId})
                        && this.numOfRedirect == other.numOfRedirect
                        && this.sessionTime == other.sessionTime
                        && (Boolean) ObfuscationBridge.obfuscate(836, null, new Object[]{this.redirectUrls, other.redirectUrls})
                        && (Boolean) ObfuscationBridge.obfuscate(837, null, new Object[]{this.lastUrl, other.lastUrl})
                        && (Boolean) ObfuscationBridge.obfuscate(838, null, new Object[]{this.lastHtml, other.lastHtml})
                        && (Boolean) ObfuscationBridge.obfuscate(839, null, new Object[]{this.lastImage, other.lastImage})
                        && (Boolean) ObfuscationBridge.obfuscate(840, null, new Object[]{this.publisherId, other.publisherId})
                        && (Boolean) ObfuscationBridge.obfuscate(841, null, new Object[]{this.metaData, other.metaData})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final List<ResponseInfo> getRedirectUrls() {
        // Returns the stored list reference, not a copy, so anything done through it is seen by
        // every holder of this state.
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    @Override
    public int hashCode() {
        String str = this.instanceId;
        // Each step adds the next field's hash and then multiplies by 31, and int overflow wraps
        // without error. Example: with an instanceId hash of 1 and numOfRedirect 2, this line
        // gives (1*31+2)*31 = 1023.
        int result = ((str != null ? str.hashCode() : 0) * 31 + this.numOfRedirect) * 31;
        long l = this.sessionTime;
        List list = this.redirectUrls;
        // sessionTime is folded by XORing its upper and lower 32 bits. For 2^32, the upper half is
        // 1, so 2^32 XOR 1 casts to int 1. The list adds its own hashCode, or 0 when null.
        result = ((result + (int) (l ^ l >>> 32)) * 31 + (list != null ? list.hashCode() : 0)) * 31;
        str = this.lastUrl;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.lastHtml;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.lastImage;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.publisherId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.metaData;
        // The last field is added without a trailing multiply, which matches the pattern used in
        // ResponseInfo.
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text in constructor order, each field after its own decrypted label. The
        // closing piece uses the same encrypted argument as ResponseInfo's toString. The redirect
        // list is joined through its own toString.
        return StringDecryptor.decryptString("26d715c00cb0374b2f9e9184bfd8db3da48a1c3f26e73dbb3063fa5af13a7946") + this.instanceId
                + StringDecryptor.decryptString("47b3814009ea2092616a279555c4bfade5c9623b536b4954f42fbfe2d3614032")
                + this.numOfRedirect + StringDecryptor.decryptString("57350a6c8458774f635341417c9c889b") + this.sessionTime
                + StringDecryptor.decryptString("0368422d43a1b605c55379b03e7d2b6e") + this.redirectUrls
                + StringDecryptor.decryptString("e2f559fdc902a8962afdf72437bb4e92") + this.lastUrl
                + StringDecryptor.decryptString("d79241d881519d48f151eef99dab0d32") + this.lastHtml
                + StringDecryptor.decryptString("fec3a19db2a45679cd69f3a747869efc") + this.lastImage
                + StringDecryptor.decryptString("277708a235e17ebb4018f6aa64bd3408") + this.publisherId
                + StringDecryptor.decryptString("089a5d0cc7858158fb901735e5aa1398") + this.metaData
                + StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79");
    }
}
