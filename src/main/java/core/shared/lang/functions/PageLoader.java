/*
 * Untyped: both arguments and the result are Object, so callers cast.
 */
package core.shared.lang.functions;

/** A function of two arguments. */
public interface PageLoader {
    Object invoke(Object first, Object second);
}
