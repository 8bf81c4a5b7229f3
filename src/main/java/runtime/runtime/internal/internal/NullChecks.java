/*
 * Another entry point to Preconditions.checkParameterIsNotNull, with the same NullPointerException
 * carrying the label.
 */
package runtime.runtime.internal.internal;

import core.shared.lang.checks.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String label) {
        Preconditions.checkParameterIsNotNull(value, label);
    }
}
