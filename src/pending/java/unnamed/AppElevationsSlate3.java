/*
 * Immutable holder that groups five elevation sets (indicator, showcase, surface, text, tile) into
 * one value, with equality, hashing and a readable string built from those five fields. Every
 * field is set once in the constructor and never reassigned, so two instances that are equal stay
 * equal.
 */
package unnamed;

public final class AppElevationsSlate3 {
    public final IndicatorElevations indicator;
    public final ShowcaseElevations showcase;
    public final SurfaceElevations surface;
    public final TextElevations text;
    public final TileElevations tile;

    public AppElevationsSlate3(IndicatorElevations indicator, ShowcaseElevations showcase, SurfaceElevations surface, TextElevations text, TileElevations tile) {
        this.indicator = indicator;
        this.showcase = showcase;
        this.surface = surface;
        this.text = text;
        this.tile = tile;
    }

    /**
     * Two instances are equal when each of the five fields compares equal by its own equals. The
     * fields are checked in declaration order, and the check stops at the first mismatch; a null
     * field on this side throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppElevationsSlate3) {
                if (this.indicator.equals(((AppElevationsSlate3)other).indicator) && this.showcase.equals(((AppElevationsSlate3)other).showcase) && this.surface.equals(((AppElevationsSlate3)other).surface) && this.text.equals(((AppElevationsSlate3)other).text) && this.tile.equals(((AppElevationsSlate3)other).tile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds five hashes with multiplier 31, taking indicator and surface directly and the value
     * field of showcase, text and tile. With all five hashes equal to 1 the result is
     * ((((1*31+1)*31+1)*31+1)*31+1) = 954305; larger inputs wrap around in int arithmetic.
     */
    @Override
    public final int hashCode() {
        return ((((this.indicator.hashCode() * 31 + this.showcase.value.hashCode()) * 31 + this.surface.hashCode()) * 31 + this.text.value.hashCode()) * 31 + this.tile.value.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AppElevationsSlate3(indicator=");
        sb.append(this.indicator);
        sb.append(", ");
        sb.append("showcase=");
        sb.append(this.showcase);
        sb.append(", ");
        sb.append("surface=");
        sb.append(this.surface);
        sb.append(", ");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", ");
        sb.append("tile=");
        sb.append(this.tile);
        sb.append(")");
        return sb.toString();
    }
}
