/*
 * Immutable wrapper around one GradientSpec. Equality uses the spec's equals and the hash comes
 * from the spec's value field, so ctv must be non-null for either.
 */
package unnamed;

public final class AppChannelHubGradientsSlate3 {
    public final GradientSpec ctv;

    public AppChannelHubGradientsSlate3(GradientSpec ctv) {
        this.ctv = ctv;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppChannelHubGradientsSlate3)) return false;
        return ctv.equals(((AppChannelHubGradientsSlate3) other).ctv);
    }

    public int hashCode() {
        return ctv.value.hashCode();
    }

    public String toString() {
        return Helpers.concat("AppChannelHubGradientsSlate3(ctv=", ctv, ")");
    }
}
