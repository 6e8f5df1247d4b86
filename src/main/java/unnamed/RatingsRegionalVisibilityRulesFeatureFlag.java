/*
 * Immutable pair of a visibility duration and a list of visibility triggers, with value equality
 * over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RatingsRegionalVisibilityRulesFeatureFlag {
    public final VisibilityDuration visibilityDurationMs;
    /**
     * A raw ArrayList, so element types are not checked; its element order matters to equals and
     * hashCode.
     */
    public final ArrayList visibilityTriggers;

    public RatingsRegionalVisibilityRulesFeatureFlag(VisibilityDuration visibilityDurationMs, ArrayList visibilityTriggers) {
        this.visibilityDurationMs = visibilityDurationMs;
        this.visibilityTriggers = visibilityTriggers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RatingsRegionalVisibilityRulesFeatureFlag) {
                RatingsRegionalVisibilityRulesFeatureFlag it = (RatingsRegionalVisibilityRulesFeatureFlag)other;

                // Both fields are dereferenced, so a null duration or trigger list throws
                // NullPointerException; lists match only with equal elements in the same order.
                if (this.visibilityDurationMs.equals(it.visibilityDurationMs) && this.visibilityTriggers.equals(it.visibilityTriggers)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Duration hash times 31 plus the list hash, e.g. hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.visibilityDurationMs.hashCode() * 31 + this.visibilityTriggers.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingsRegionalVisibilityRulesFeatureFlag(visibilityDurationMs=" + this.visibilityDurationMs + ", visibilityTriggers=" + this.visibilityTriggers + ")";
    }
}
