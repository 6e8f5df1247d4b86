/*
 * Tags a SnapshotCollector with a profile id, and compares and hashes instances by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultKidSettings2 extends SnapshotCollector {
    public final String profileId;

    public DefaultKidSettings2(String profileId) {
        super();
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another DefaultKidSettings2 can match, so other SnapshotCollector subclasses
            // with the same id compare unequal.
            if (obj instanceof DefaultKidSettings2) {
                DefaultKidSettings2 defaultKidSettings2 = (DefaultKidSettings2) obj;
                if (!Intrinsics.areEqual(this.profileId, defaultKidSettings2.profileId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.profileId.hashCode();
    }

    @Override
    public String toString() {
        // The printed label drops the trailing 2, so output reads
        // DefaultKidSettings(profileId=...).
        return "DefaultKidSettings(profileId=" + this.profileId + ")";
    }
}
