/*
 * The division is done in float, so max 0 gives NaN or Infinity rather than an exception; level 3
 * of max 15 gives 0.2.
 */
package app.tracking.sdk.library.core.device;

/** Turns a stream level and its maximum into the fraction of the maximum. */
public class VolumeCalculator {
    public Float toFraction(int level, int max) {
        return (float) level / max;
    }
}
