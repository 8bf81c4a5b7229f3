/*
 * Checks that CrashHandler's uncaughtException hands the thread and the throwable, in that order,
 * to the two-argument function it was built with, and that it fails with IllegalStateException
 * when that function returns null.
 */
package app.ads.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CrashHandlerTest {
    @Test
    public void handsThreadAndThrowableToTheReporter() {
        Object[] seen = new Object[2];
        Thread thread = new Thread();
        Throwable throwable = new RuntimeException("boom");
        new CrashHandler((first, second) -> {
            seen[0] = first;
            seen[1] = second;
            return Boolean.TRUE;
        }).uncaughtException(thread, throwable);
        assertArrayEquals(new Object[] {thread, throwable}, seen);
    }

    @Test
    public void reporterWithoutAResultIsRefused() {
        // Returning null from the function, rather than a value, is what makes the handler throw.
        CrashHandler handler = new CrashHandler((first, second) -> null);
        assertThrows(IllegalStateException.class, () -> handler.uncaughtException(new Thread(), new Error()));
    }
}
