/*
 * The two checks differ only in the exception: a null argument gives NullPointerException and a
 * null computed value gives IllegalStateException. Both use the label as the message, and neither
 * does anything on a non-null value.
 */
package core.shared.lang.checks;

/** Null checks whose message is the label of the checked value. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Refuses a null argument. */
    public static void checkParameterIsNotNull(Object value, String label) {
        if (value == null) {
            throw new NullPointerException(label);
        }
    }

    /** Refuses a null result of an expression that must have a value. */
    public static void requireNotNull(Object value, String label) {
        if (value == null) {
            throw new IllegalStateException(label);
        }
    }
}
