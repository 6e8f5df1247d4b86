/*
 * Immutable pair of float spacings, large and medium, with equals, hashCode and toString all
 * defined over both values.
 */
package unnamed;

public final class IconMessageSpacers {
    public final float largeSpacing;
    public final float mediumSpacing;

    public IconMessageSpacers(float lg, float md) {
        this.largeSpacing = lg;
        this.mediumSpacing = md;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconMessageSpacers)) {
            return false;
        }
        IconMessageSpacers appSizeIconMessageSpacersSlate3 = (IconMessageSpacers) other;
        return Shape.areEqual(this.largeSpacing, appSizeIconMessageSpacersSlate3.largeSpacing) && Shape.areEqual(this.mediumSpacing, appSizeIconMessageSpacersSlate3.mediumSpacing);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the large spacing's hash plus the medium spacing's hash, so equal
        // fields give equal hashes.
        return Float.hashCode(this.mediumSpacing) + (Float.hashCode(this.largeSpacing) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form AppSizeIconMessageSpacersSlate3(lg=..., md=...), with each
        // value formatted by Shape.format.
        return StringConcat.concat("AppSizeIconMessageSpacersSlate3(lg=", Shape.format(this.largeSpacing), ", md=", Shape.format(this.mediumSpacing), ")");
    }
}
