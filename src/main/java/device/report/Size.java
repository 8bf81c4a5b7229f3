/*
 * An immutable, package-private pair of float dimensions, usable only inside device.report.
 */
package device.report;

final class Size {
    final float width;
    final float height;

    Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
