/*
 * Holds what one ad session is built from: a partner name/value pair, plus either a WebView with
 * an optional content URL or a resource list with custom data and an optional content URL. Each of
 * the two static factories checks its arguments and then calls the one private constructor. That
 * constructor sets the context type from whether a resource list was passed. The factory chosen
 * therefore fixes what getContextType returns for the life of the object.
 */
package app.animation;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import device.report.Validator;
import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public final class AdContext {
    private final NameValuePair partner;
    private ContextType contextTypeCache;
    private List<UrlResource> resourceCache;
    private final ContextType contextType;
    private ContextType impressionType;
    private ContextType errorType;
    /**
     * Filled only by the constructor and never replaced; getResources exposes it through a
     * read-only view.
     */
    private final List resources = new ArrayList();
    private WebView primaryWebView;
    private final WebView webView;
    private String customDataCache;
    private final String customData;
    private WebView secondaryWebView;
    private NameValuePair partnerCache;
    private String cachedContentUrl;
    private final String contentUrl;

    private AdContext(NameValuePair partner, WebView webView, String customData, List<UrlResource> resources, String contentUrl) {
        this.partner = partner;
        this.webView = webView;
        this.customData = customData;
        ContextType contextType;
        // A non-null list, even an empty one, makes the context HTML, and a null list makes it
        // NATIVE. The elements are copied into this object's own list, so later changes to the
        // caller's list do not reach it.
        if (resources != null) {
            this.resources.addAll(resources);
            contextType = ContextType.HTML;
        } else {
            contextType = ContextType.NATIVE;
        }
        this.contextType = contextType;
        this.contentUrl = contentUrl;
    }

    /**
     * Each argument goes with a label to helper calls 178 to 180, and no resource list is passed
     * on. The result is therefore always NATIVE with null custom data, and data becomes the
     * content URL. The call for data, which also passes the limit 256, runs only when data is
     * non-null.
     */
    public static AdContext createForWebView(NameValuePair partner, WebView webView, String data) {
        String partnerLabel = StringDecryptor.decryptString("1ba836e5225ee26c8a782ef20e5d2e1d");
        ObfuscationBridge.obfuscate(178, null, new Object[]{partner, partnerLabel});
        String webViewLabel = StringDecryptor.decryptString("869f6b3dad673a78c0c7f4793f4a5655");
        ObfuscationBridge.obfuscate(179, null, new Object[]{webView, webViewLabel});
        if (data != null) {
            String label = StringDecryptor.decryptString("5efeb3fb088d1b238027a9b17c71165b40754f90ad09eddc588a9da9a91fe0feb694dd52f3e15dd995ed9684f2d4a71a415939c1bcf8f5de7b697ddadd312063");
            ObfuscationBridge.obfuscate(180, null, new Object[]{data, 256, label});
        }
        return new AdContext(partner, webView, null, null, data);
    }

    /**
     * Partner, custom data and resources each go through Validator.checkNotNull before
     * construction. The content URL is checked against a maximum length of 256 only when it is
     * present, so null is accepted. Since resources reaches the constructor here, the result is
     * always HTML.
     */
    public static AdContext createForResources(NameValuePair partner, String customData, List<UrlResource> resources, String contentUrl) {
        String partnerLabel = StringDecryptor.decryptString("1ba836e5225ee26c8a782ef20e5d2e1d");
        Validator.checkNotNull(partner, partnerLabel);
        String customDataLabel = StringDecryptor.decryptString("3adc9cd7a2e55e59668f04262d5dfb12817cd8d134d2ae7c9a0deef6cc18bb31");
        Validator.checkNotNull(customData, customDataLabel);
        String resourcesLabel = StringDecryptor.decryptString("9aa5e8602a25b6ab8c091d2428c8f1666cf3e0f97464ae81b293f73f98f11c5593efb5eb138240232ad68e8582b11e24");
        Validator.checkNotNull(resources, resourcesLabel);
        if (contentUrl != null) {
            String label = StringDecryptor.decryptString("5efeb3fb088d1b238027a9b17c71165b40754f90ad09eddc588a9da9a91fe0feb694dd52f3e15dd995ed9684f2d4a71a415939c1bcf8f5de7b697ddadd312063");
            Validator.checkMaxLength(contentUrl, 256, label);
        }
        return new AdContext(partner, null, customData, resources, contentUrl);
    }

    /**
     * For a NATIVE context this is an empty list, never null; callers cannot add to or remove from
     * it.
     */
    public List<UrlResource> getResources() {
        return Collections.unmodifiableList(this.resources);
    }

    /**
     * Null for contexts made by createForResources.
     */
    public WebView getWebView() {
        return this.webView;
    }

    public ContextType getContextType() {
        return this.contextType;
    }

    public NameValuePair getPartner() {
        return this.partner;
    }

    public String getCustomData() {
        // Null for contexts made by createForWebView.
        return this.customData;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }
}
