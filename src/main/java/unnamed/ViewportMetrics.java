/*
 * Read-only view of a viewport's width, height, density, orientation and visibility.
 */
package unnamed;

public interface ViewportMetrics {
    int getDensity();

    int getHeight();

    int getOrientation();

    int getWidth();

    boolean isVisible();
}
