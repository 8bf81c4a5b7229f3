/*
 * The two kinds of AdContext, which AdContext.getContextType reports and startSession publishes as
 * contextType.
 */
package app.animation;

/** NATIVE: the context is built around a WebView; HTML: around a resource list. */
public enum ContextType {
    NATIVE,
    HTML
}
