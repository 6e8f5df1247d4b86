/*
 * Value wrapper around a set of rollout assignments; equality and hashing delegate to the set, so
 * two states are equal when their sets hold equal elements.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState2 {
    public final HashSet rolloutAssignments;

    public RolloutsState2(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object other) {
        return (other == this) ||
               ((other instanceof RolloutsState2) &&
                this.rolloutAssignments.equals(((RolloutsState2) other).rolloutAssignments));
    }

    @Override
    public final int hashCode() {
        // XORs the set hash with 1000003; an empty set hashes to 0, giving 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RolloutsState{rolloutAssignments=");
        sb.append(this.rolloutAssignments);
        sb.append('}');
        return sb.toString();
    }
}
