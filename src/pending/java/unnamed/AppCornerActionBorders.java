/*
 * Value holding the large, medium and small border tokens; equality, hashing and text each read
 * all three, in that order.
 */
package unnamed;

public final class AppCornerActionBorders {
    public final BorderToken large;
    public final BorderToken medium;
    public final BorderToken small;

    public AppCornerActionBorders(BorderToken large, BorderToken medium, BorderToken small) {
        this.large = large;
        this.medium = medium;
        this.small = small;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppCornerActionBorders)) {
                return false;
            }
            AppCornerActionBorders appCornerActionBorders = (AppCornerActionBorders) obj;
            // Tokens are compared with their own equals, so all three must be non-null.
            if (!this.large.equals(appCornerActionBorders.large) || !this.medium.equals(appCornerActionBorders.medium) || !this.small.equals(appCornerActionBorders.small)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Large's hash times 31 is combined with medium through HashCombiner, and small's hash is
        // then added.
        return this.small.hashCode() + HashCombiner.combine(this.medium, this.large.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AppCornerActionBordersSlate3(lg=" + this.large + ", md=" + this.medium + ", sm=" + this.small + ")";
    }
}
