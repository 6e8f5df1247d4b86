/*
 * Immutable pairing of an int canary id with a list of event alerts, compared and hashed on both;
 * eventAlerts must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class FullEventAlerts {
    public final int canaryId;
    public final ArrayList eventAlerts;

    public FullEventAlerts(int canaryId, ArrayList eventAlerts) {
        this.canaryId = canaryId;
        this.eventAlerts = eventAlerts;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullEventAlerts)) return false;
        FullEventAlerts fullEventAlerts = (FullEventAlerts) other;
        return (canaryId == fullEventAlerts.canaryId) && eventAlerts.equals(fullEventAlerts.eventAlerts);
    }

    public int hashCode() {
        // The id is weighted by 31 and added to the list hash: id 2 with an empty list gives 1 +
        // 2*31 = 63.
        return eventAlerts.hashCode() + (Integer.hashCode(canaryId) * 31);
    }

    public String toString() {
        return "FullEventAlerts(canaryId=" + canaryId + ", eventAlerts=" + eventAlerts + ")";
    }
}
