/*
 * Value wrapper around one GradientSpec that is equal to another holder whose spec is equal.
 */
package unnamed;

public final class GradientHighHolder {
    public final GradientSpec high;

    public GradientHighHolder(GradientSpec gradientSpec) {
        this.high = gradientSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GradientHighHolder) && this.high.equals(((GradientHighHolder) obj).high);
        }
        return true;
    }

    /**
     * The hash comes from high.colors only, so both high and its colors must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.high.colors.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectStringConcat.concat("AppIndicatorAwardFillGradientsSlate3(high=", this.high, ")");
    }
}
