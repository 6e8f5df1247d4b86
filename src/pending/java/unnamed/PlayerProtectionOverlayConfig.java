/*
 * Holds a fixed overlay id and a default protection policy built as a ComposeSaver. The
 * no-argument constructor is the only one, so every instance gets the same id. A z-order index of
 * 1 is not a field, but hashCode folds it in and toString prints it, while equals compares only id
 * and policy.
 */
package unnamed;

/** Configuration for a player-protection overlay. */
public final class PlayerProtectionOverlayConfig {

    public final String id;

    /** Protection policy for this overlay. */
    public final ProtectionPolicy policy;

    public PlayerProtectionOverlayConfig() {
        ComposeSaver defaultPolicy = new ComposeSaver((byte) 9);
        this.id = "PlayerProtectionOverlay";
        this.policy = defaultPolicy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerProtectionOverlayConfig)) return false;
        PlayerProtectionOverlayConfig that = (PlayerProtectionOverlayConfig) other;
        return id.equals(that.id) && policy.equals(that.policy);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        // the z-order index is always 1
        result = Hashing.combineInt(1, result, 31);
        return policy.hashCode() + result;
    }

    @Override
    public String toString() {
        // The constant index is formatted through UnsignedInt.asString for the text form.
        String zOrderIndex = UnsignedInt.asString(1);
        return MiscHelpers.builderOf("PlayerProtectionOverlayConfig(id=", id, ", zOrderIndex=", zOrderIndex, ", policy=").append(policy).append(")")
                .toString();
    }
}
