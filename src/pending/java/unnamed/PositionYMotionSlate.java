/*
 * Field-free value type describing seven fixed vertical offsets in dp, from -60 to 60. Equality,
 * hash and text all come from these constants, so no instance state affects them.
 */
package unnamed;

public final class PositionYMotionSlate {

    public final boolean equals(Object obj) {
        // Only the type test depends on the argument; each DpUnit.equal call compares a constant
        // with itself.
        return this == obj || obj instanceof PositionYMotionSlate
                && DpUnit.equal(-15.0f, -15.0f)
                && DpUnit.equal(-30.0f, -30.0f)
                && DpUnit.equal(-60.0f, -60.0f)
                && DpUnit.equal(0.0f, 0.0f)
                && DpUnit.equal(15.0f, 15.0f)
                && DpUnit.equal(30.0f, 30.0f)
                && DpUnit.equal(60.0f, 60.0f);
    }

    public final int hashCode() {
        // Folds the values left to right with multiplier 31, starting from Float.hashCode(-15.0f)
        // times 31, and adds Float.hashCode(60.0f) last. No instance state enters the result.
        int combined = HashMixer.mix(
                HashMixer.mix(
                        HashMixer.mix(
                                HashMixer.mix(
                                        HashMixer.mix(Float.hashCode(-15.0f) * 31, -30.0f, 31),
                                        -60.0f, 31),
                                0.0f, 31),
                        15.0f, 31),
                30.0f, 31);
        return Float.hashCode(60.0f) + combined;
    }

    public final String toString() {
        String down10 = DpUnit.format(-15.0f);
        String down20 = DpUnit.format(-30.0f);
        String down30 = DpUnit.format(-60.0f);
        String origin = DpUnit.format(0.0f);
        String up10 = DpUnit.format(15.0f);
        String up20 = DpUnit.format(30.0f);
        String up30 = DpUnit.format(60.0f);
        StringBuilder builder = StringBuilders.start("AppPositionYMotionsSlate3(down10=", down10, ", down20=", down20, ", down30=");
        StringBuilders.appendPairs(builder, down30, ", origin=", origin, ", up10=");
        StringBuilders.appendPairs(builder, up10, ", up20=", up20, ", up30=");
        return BuilderSuffix.finish(builder, up30, ")");
    }
}
