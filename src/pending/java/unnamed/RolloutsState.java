/*
 * Value object wrapping a list of rollout assignments, with equality, hash and text all derived
 * from that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsState) (RolloutsStateBase) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the list hash: an empty list, with hash 1, gives 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAll(new StringBuilder("RolloutsState{rolloutAssignments="), this.rolloutAssignments, "}");
    }
}
