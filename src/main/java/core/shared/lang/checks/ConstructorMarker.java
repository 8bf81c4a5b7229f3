/*
 * Has only a private constructor, so no instance can be made outside it.
 */
package core.shared.lang.checks;

/** Marks the synthetic constructors that take a mask of defaulted arguments; never read. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
