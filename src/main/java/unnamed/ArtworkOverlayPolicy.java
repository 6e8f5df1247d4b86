/*
 * Overlay policy whose values never vary per instance: canBeVisibleWith holds only "*",
 * prohibitedPlaybackApis is the oc8.a set that every instance references, and priority is always
 * 100. Equality, hashing and the text form are built from those two sets plus the constant.
 */
package unnamed;

import com.veltavo.player.ui.common.overlay.OverlayPolicy;

import java.util.Set;

public final class ArtworkOverlayPolicy implements OverlayPolicy {
    public final Set canBeVisibleWith = SetHelpers.setOf("*");
    public final Set prohibitedPlaybackApis = oc8.a;

    @Override
    public final int getPriority() {
        return 100;
    }

    /**
     * Priority is not compared because it is the constant 100 in every instance, so only the two
     * sets decide.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ArtworkOverlayPolicy) {
            ArtworkOverlayPolicy artworkOverlayPolicy = (ArtworkOverlayPolicy) obj;
            if (canBeVisibleWith.equals(artworkOverlayPolicy.canBeVisibleWith) && prohibitedPlaybackApis.equals(artworkOverlayPolicy.prohibitedPlaybackApis)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set getCanBeVisibleWith() {
        return canBeVisibleWith;
    }

    public final int hashCode() {
        // Adds the constant priority hash, 100, to a value combined from both sets.
        return Integer.hashCode(100) + HashCodes.combine(canBeVisibleWith.hashCode() * 31, 31, prohibitedPlaybackApis);
    }

    @Override
    public final Set getProhibitedPlaybackApis() {
        return prohibitedPlaybackApis;
    }

    public final String toString() {
        return "ArtworkOverlayPolicy(canBeVisibleWith=" + canBeVisibleWith + ", prohibitedPlaybackApis=" + prohibitedPlaybackApis + ", priority=" + 100 + ')';
    }
}
