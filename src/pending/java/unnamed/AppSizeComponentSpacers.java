/*
 * Immutable pair of badge and tile spacer values with value equality; both fields must be non-null
 * because equals and hashCode dereference them.
 */
package unnamed;

public final class AppSizeComponentSpacers {

    public final BadgeSpacers badge;

    public final TileSpacers tile;

    public AppSizeComponentSpacers(BadgeSpacers badge, TileSpacers tile) {
        this.badge = badge;
        this.tile = tile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSizeComponentSpacers)) {
            return false;
        }
        AppSizeComponentSpacers appSizeComponentSpacers = (AppSizeComponentSpacers) other;
        return this.badge.equals(appSizeComponentSpacers.badge) && this.tile.equals(appSizeComponentSpacers.tile);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the two wrapped values as badgeHash * 31 + tileHash, so hashes 2
        // and 5 give 2 * 31 + 5 = 67; swapping badge and tile usually changes the result.
        return this.tile.value.hashCode() + (this.badge.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        BadgeSpacers badgeSpacers = this.badge;
        TileSpacers tileSpacers = this.tile;
        StringBuilder sb = new StringBuilder("AppSizeComponentSpacersSlate3(badge=");
        sb.append(badgeSpacers);
        sb.append(", tile=");
        sb.append(tileSpacers);
        sb.append(")");
        return sb.toString();
    }
}
