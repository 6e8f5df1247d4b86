/*
 * Describes a toggle selection as a value object over five fields: a nav id, a taxonomy, a state
 * id, a route and a toggle handler. equals, hashCode and toString each use all five fields in that
 * order.
 */
package unnamed;

public final class ToggleSelection extends SelectionEvent {
    public final int navId;
    public final Taxonomy taxonomy;
    public final String stateId;
    public final String route;
    public final ToggleHandler onToggle;

    public ToggleSelection(int navId, Taxonomy taxonomy, String stateId, String route, ToggleHandler onToggle) {
        this.navId = navId;
        this.taxonomy = taxonomy;
        this.stateId = stateId;
        this.route = route;
        this.onToggle = onToggle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleSelection) {
            ToggleSelection toggleSelection = (ToggleSelection) obj;
            // navId is compared as an int. The other four fields must be non-null, because their
            // equals and hashCode methods are called directly.
            if (this.navId == toggleSelection.navId && this.taxonomy.equals(toggleSelection.taxonomy) && this.stateId.equals(toggleSelection.stateId) && this.route.equals(toggleSelection.route) && this.onToggle.equals(toggleSelection.onToggle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed is (taxonomy hash + 31 × navId hash) × 31. For example, navId 1 and a taxonomy
        // hash of 2 give 33 × 31 = 1023. Flags.combineHash then folds in stateId and route with
        // 31, and the onToggle hash is added last.
        return this.onToggle.hashCode() + Flags.combineHash(Flags.combineHash((this.taxonomy.hashCode() + Integer.hashCode(this.navId) * 31) * 31, 31, this.stateId), 31, this.route);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToggleSelection(navId=");
        sb.append(this.navId);
        sb.append(", taxonomy=");
        sb.append(this.taxonomy);
        sb.append(", stateId=");
        // The helper receives stateId, route and the labels between them in output order, leaving
        // only onToggle and the closing parenthesis to append.
        StringBuilderHelper.appendFields(sb, this.stateId, ", route=", this.route, ", onToggle=");
        sb.append(this.onToggle);
        sb.append(")");
        return sb.toString();
    }
}
