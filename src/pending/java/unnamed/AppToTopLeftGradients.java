/*
 * Immutable pair of two ColorValue fields; equals and hashCode both use exactly these two, so
 * equal instances hash alike, and toString prints them by name.
 */
package unnamed;

public final class AppToTopLeftGradients {
    public final ColorValue light100;
    public final ColorValue lightest50;

    public AppToTopLeftGradients(ColorValue meteoriteColor, ColorValue scienceAppSecondaryColor) {
        this.light100 = meteoriteColor;
        this.lightest50 = scienceAppSecondaryColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppToTopLeftGradients) {
            AppToTopLeftGradients appToTopLeftGradients = (AppToTopLeftGradients) obj;
            if (light100.equals(appToTopLeftGradients.light100) && lightest50.equals(appToTopLeftGradients.lightest50)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Order matters: the first colour is weighted by 31, so swapping the two usually changes
        // the hash.
        return (light100.hashCode() * 31) + lightest50.hashCode();
    }

    public final String toString() {
        return "AppToTopLeftGradients(light100=" + light100 + ", lightest50=" + lightest50 + ")";
    }
}
