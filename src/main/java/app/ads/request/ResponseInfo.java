/*
 * Holds one fixed record of a response: a URL string, a load time, an integer response value and a
 * list of cookie strings, all set in the constructor and never reassigned. Values are read through
 * getX methods or componentN accessors, which return the same fields. copy and copyDefault build a
 * new instance instead of changing this one. equals and hashCode both cover all four values, and
 * toString joins them between fixed text pieces.
 */
package app.ads.request;

import java.util.List;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import org.jetbrains.annotations.NotNull;

import runtime.runtime.internal.internal.NullChecks;

public final class ResponseInfo {

    private final String url;

    private final long loadTime;

    private final int response;

    private final List cookies;

    @NotNull
    private String urlCache;

    private long loadTimeAlt;

    private int responseCache;

    @NotNull
    private List<String> cookiesCache;

    private List cookiesDraft;

    /**
     * Each reference argument goes to a helper call with a fixed string before any field is set.
     * The list is stored as the caller passed it, not copied, so later changes to that list show
     * through this record.
     */
    public ResponseInfo(@NotNull String url,  long loadTime,  int response,  @NotNull List<String> cookies) {
        ObfuscationBridge.obfuscate(768, null,
                new Object[]{url, StringDecryptor.decryptString("c4a225a48358fdb82c8886943024dee2")});
        ObfuscationBridge.obfuscate(769, null,
                new Object[]{cookies, StringDecryptor.decryptString("90b07302386f79c84e9d41df26b9e340")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    // Each set bit in mask keeps the matching value of self instead of the argument.
    @NotNull
    public static ResponseInfo copyDefault(ResponseInfo self, String url, long loadTime, int response, List cookies, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so the result keeps self's url and response and takes
        // loadTime and cookies from the arguments. Mask 0 takes every argument.
        return self.copy((mask & 1) != 0 ? self.url : url, (mask & 2) != 0 ? self.loadTime : loadTime,
                (mask & 4) != 0 ? self.response : response, (mask & 8) != 0 ? self.cookies : cookies);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNull
    public final ResponseInfo copy(@NotNull String url,  long loadTime,  int response,  @NotNull List<String> cookies) {
        // Both reference parameters pass a not-null check before the new instance is built; this
        // object is left unchanged.
        NullChecks.checkParameterNotNull(url, StringDecryptor.decryptString("c4a225a48358fdb82c8886943024dee2"));
        NullChecks.checkParameterNotNull(cookies, StringDecryptor.decryptString("90b07302386f79c84e9d41df26b9e340"));
        return new ResponseInfo(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object paramObject) {
        // The same reference returns true at once. A null or non-ResponseInfo argument fails the
        // instanceof test and returns false.
        if (this != paramObject) {
            if (paramObject instanceof ResponseInfo) {
                ResponseInfo other = (ResponseInfo) paramObject;
                // Tests run in field order and stop at the first mismatch. loadTime and response
                // compare with ==, while the url and cookie pairs go through helper calls whose
                // results are cast to Boolean.
                if ((Boolean) ObfuscationBridge.obfuscate(770, null, new Object[]{this.url, other.url})
                        && this.loadTime == other.loadTime
                        && this.response == other.response
                        && (Boolean) ObfuscationBridge.obfuscate(771, null, new Object[]{this.cookies, other.cookies})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // Uses a 31-multiplier chain over url, loadTime, response and cookies, and a null
        // reference adds 0. The long is folded by XORing its two 32-bit halves: loadTime
        // 4294967297 (2^32+1) XOR 1 is 2^32, which casts to int 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        long l = this.loadTime;
        result = ((result + (int) (l ^ l >>> 32)) * 31 + this.response) * 31;
        List list = this.cookies;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Places each value after its own piece of decrypted text, in field order.
        return StringDecryptor.decryptString("8018e87bf8aa61822428500596621cc8550f5524c2f6df42ac2210202d6dd2e6") + this.url
                + StringDecryptor.decryptString("0f7ca1fe420d6ba70957f5981c02a703") + this.loadTime
                + StringDecryptor.decryptString("3c04b8315712e63c6c9dde82954b238a") + this.response
                + StringDecryptor.decryptString("e9c57c59aaf61aa4a967091eda7088a1") + this.cookies
                + StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79");
    }
}
