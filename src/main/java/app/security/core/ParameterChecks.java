/*
 * Forwards to Preconditions.checkParameterIsNotNull: a null value throws NullPointerException with
 * the label as its message.
 */
package app.security.core;

import core.shared.lang.checks.Preconditions;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String label) {
        Preconditions.checkParameterIsNotNull(value, label);
    }
}
