/*
 * Has only a private constructor and one static method; null in gives null out, and no call can
 * fail.
 */
package protect.strings;

/**
 * Stand-in for the string decoder that the callers name. It decodes nothing: each hidden string
 * stays the token it is written as, so labels, keys, messages and service names are those tokens.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decryptString(String token) {
        return token;
    }
}
