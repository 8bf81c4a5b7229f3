/*
 * Installs as a thread's uncaught-exception handler, handing the dying thread and its throwable to
 * the reporter function given at construction and forwarding what that function returns to a
 * bridge call.
 */
package app.ads.request;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import core.shared.lang.functions.PageLoader;

final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private PageLoader reporterExtra;

    private PageLoader reporterPrimary;

    private PageLoader reporterSecondary;

    private PageLoader reporterTertiary;

    private final PageLoader reporter;

    CrashHandler(PageLoader reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // The reporter runs first, and the bridge receives its return value with a fixed string,
        // not the throwable itself.
        ObfuscationBridge.obfuscate(922, null, new Object[]{this.reporter.invoke(thread, throwable), StringDecryptor.decryptString("79e8cdd1682ef85be8dd0f772f5c00f2")});
    }
}
