/*
 * Answers permission checks against the app's context; checkCallingOrSelfPermission also grants
 * when the caller of an ongoing IPC holds the permission.
 */
package app.ads.request.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether the app holds the named permission. */
    public static boolean hasPermission(Context context, String name) {
        return context.checkCallingOrSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }
}
