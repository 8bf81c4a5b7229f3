/*
 * Gives a resource-list session a WebView of its own, created only when prepare runs, so the
 * driver publishes nothing before then.
 */
package app.animation;

import android.webkit.WebView;

import java.util.List;

import app.webview.bridge.plugin.WebViewPlugin;
import core.shared.common.SdkCore;

/**
 * Driver for a resource-list context: its own WebView, made from the context the SDK was
 * initialised with and loaded with the script content and one script per resource.
 */
public final class ListDriver extends WebViewPlugin {
    private final List<UrlResource> resources;
    private final String scriptContent;

    public ListDriver(List<UrlResource> resources, String scriptContent) {
        super(null);
        this.resources = resources;
        this.scriptContent = scriptContent;
    }

    @Override
    public void prepare() {
        // SdkCore.init must have run, else getInstance() is null here; the WebView is set before
        // super.prepare so that JavaScript is enabled on it before the page loads.
        setWebView(new WebView(SdkCore.getInstance().getContext()));
        super.prepare();
        // Example: script content x and one resource at a.js give
        // <html><head><script>x</script><script src="a.js"></script></head></html>.
        StringBuilder html = new StringBuilder("<html><head><script>").append(this.scriptContent).append("</script>");
        for (UrlResource resource : this.resources) {
            html.append("<script src=\"").append(resource.getUrl()).append("\"></script>");
        }
        html.append("</head></html>");
        getWebView().loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
    }
}
