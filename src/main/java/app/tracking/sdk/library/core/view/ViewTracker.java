/*
 * A weak reference: get() returns null once the View has been garbage collected, so callers must
 * check it.
 */
package app.tracking.sdk.library.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

/** Holds a View without keeping it alive. */
public final class ViewTracker extends WeakReference<View> {
    public ViewTracker(View view) {
        super(view);
    }
}
