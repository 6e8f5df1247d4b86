/*
 * An immutable, serializable set of prefetch distances, segment durations and three content
 * levels. The no-argument constructor fills fixed defaults. The deserialization constructor takes
 * each supplied value only if its bit in seen is set, then validates the resolved values and
 * throws on the first broken rule. equals, hashCode and toString all cover the thirteen fields in
 * declaration order.
 */
package unnamed;

import com.veltavo.player.featureconfig.NearestWindowPolicyConfig$Companion;

import org.jetbrains.annotations.NotNull;

/**
 * Configuration for a nearest-window content policy.
 *
 * <p>- `manifestMax*` must be at least as wide as the segment windows.
 * - `near*MaxDistance` must lie within the segment windows.
 * - all segment durations must be positive.
 */
@Serializable
public final class NearestWindowPolicyConfig {

    @NotNull
    public static final NearestWindowPolicyConfig$Companion Companion = new NearestWindowPolicyConfig$Companion();
    /**
     * One slot per field in declaration order. The ten numeric fields have null slots, and only
     * the three ContentState2 levels get serializers created through LazyFactory.
     */
    public static final Serializer2[] childSerializers;

    public final int segmentMaxDistanceAhead;

    public final int segmentMaxDistanceBehind;

    public final int manifestMaxDistanceAhead;

    public final int manifestMaxDistanceBehind;

    public final int nearAheadMaxDistance;

    public final int nearBehindMaxDistance;

    /**
     * The near and far durations are each checked only for being positive. Nothing compares them
     * with each other; the defaults are 4000 for near and 2000 for far.
     */
    public final long nearSegmentDurationAheadMs;

    public final long farSegmentDurationAheadMs;

    public final long nearSegmentDurationBehindMs;

    public final long farSegmentDurationBehindMs;

    /**
     * The three levels are not validated. Each missing one takes its own PREFETCH_ default.
     */
    public final ContentState2 segmentLevel;
    public final ContentState2 manifestLevel;
    public final ContentState2 pirLevel;

    static {
        DecoderCategory mode = DecoderCategory.PUBLICATION;
        childSerializers = new Serializer2[]{null, null, null, null, null, null, null, null, null, null,
                LazyFactory.create(mode, new SerializerProviders((byte) 25)),
                LazyFactory.create(mode, new SerializerProviders((byte) 26)),
                LazyFactory.create(mode, new SerializerProviders((byte) 27))};
    }

    /** Deserialization constructor; bits of {@code seen} mark the fields that were present. */
    public NearestWindowPolicyConfig(
            int seen,
            int segmentMaxDistanceAhead,
            int segmentMaxDistanceBehind,
            int manifestMaxDistanceAhead,
            int manifestMaxDistanceBehind,
            int nearAheadMaxDistance,
            int nearBehindMaxDistance,
            long nearSegmentDurationAheadMs,
            long farSegmentDurationAheadMs,
            long nearSegmentDurationBehindMs,
            long farSegmentDurationBehindMs,
            ContentState2 segmentLevel,
            ContentState2 manifestLevel,
            ContentState2 pirLevel
    ) {
        // Bit n of seen stands for the nth field, from 0x1 for segmentMaxDistanceAhead to 0x1000
        // for pirLevel, and a clear bit keeps the default. For example, seen = 0x5 keeps the given
        // segmentMaxDistanceAhead and manifestMaxDistanceAhead and defaults the other eleven
        // fields.
        this.segmentMaxDistanceAhead = (seen & 1) != 0 ? segmentMaxDistanceAhead : 5;
        this.segmentMaxDistanceBehind = (seen & 2) != 0 ? segmentMaxDistanceBehind : 5;
        this.manifestMaxDistanceAhead = (seen & 4) != 0 ? manifestMaxDistanceAhead : 8;
        this.manifestMaxDistanceBehind = (seen & 8) != 0 ? manifestMaxDistanceBehind : 8;
        this.nearAheadMaxDistance = (seen & 0x10) != 0 ? nearAheadMaxDistance : 3;
        this.nearBehindMaxDistance = (seen & 0x20) != 0 ? nearBehindMaxDistance : 3;
        this.nearSegmentDurationAheadMs = (seen & 0x40) != 0 ? nearSegmentDurationAheadMs : 4000L;
        this.farSegmentDurationAheadMs = (seen & 0x80) != 0 ? farSegmentDurationAheadMs : 2000L;
        this.nearSegmentDurationBehindMs = (seen & 0x100) != 0 ? nearSegmentDurationBehindMs : 4000L;
        this.farSegmentDurationBehindMs = (seen & 0x200) != 0 ? farSegmentDurationBehindMs : 2000L;
        this.segmentLevel = (seen & 0x400) != 0 ? segmentLevel : ContentState2.PREFETCH_SEGMENTS;
        this.manifestLevel = (seen & 0x800) != 0 ? manifestLevel : ContentState2.PREFETCH_MANIFEST;
        this.pirLevel = (seen & 0x1000) != 0 ? pirLevel : ContentState2.PREFETCH_PIR;

        // Validation runs on the resolved values after defaults are applied, so a partly present
        // input is checked as a whole. For example, if only segmentMaxDistanceAhead = 10 is
        // present, construction fails at the manifest-ahead check, because that value defaults to
        // 8.
        if (this.segmentMaxDistanceAhead < 0) {
            Failures.illegalArgument(TextJoin.wrapInt(this.segmentMaxDistanceAhead, "segment_max_distance_ahead must be >= 0 (was ", ")"));
            // If the helper ever returned, throw null would raise a NullPointerException instead,
            // so the constructor never finishes with a value that broke a rule.
            throw null;
        }
        if (this.segmentMaxDistanceBehind < 0) {
            Failures.illegalArgument(TextJoin.wrapInt(this.segmentMaxDistanceBehind, "segment_max_distance_behind must be >= 0 (was ", ")"));
            throw null;
        }
        // The ordering checks come after both non-negative checks, so a negative segment distance
        // is reported before any manifest ordering error.
        if (this.manifestMaxDistanceAhead < this.segmentMaxDistanceAhead) {
            Failures.illegalArgument(TextJoin.joinInts("manifest_max_distance_ahead (", this.manifestMaxDistanceAhead, ") must be >= segment_max_distance_ahead (", ")", this.segmentMaxDistanceAhead));
            throw null;
        }
        if (this.manifestMaxDistanceBehind < this.segmentMaxDistanceBehind) {
            Failures.illegalArgument(TextJoin.joinInts("manifest_max_distance_behind (", this.manifestMaxDistanceBehind, ") must be >= segment_max_distance_behind (", ")", this.segmentMaxDistanceBehind));
            throw null;
        }
        // The near distance is bounded by the segment distance, not the manifest one. For example,
        // segment ahead 5 with near ahead 6 fails even when manifest ahead is 8.
        if (this.nearAheadMaxDistance < 0 || this.nearAheadMaxDistance > this.segmentMaxDistanceAhead) {
            Failures.illegalArgument(
                    TextJoin.joinInts("near_ahead_max_distance (", this.nearAheadMaxDistance, ") must be in 0..segment_max_distance_ahead (", ")", this.segmentMaxDistanceAhead)
            );
            throw null;
        }
        if (this.nearBehindMaxDistance < 0 || this.nearBehindMaxDistance > this.segmentMaxDistanceBehind) {
            Failures.illegalArgument(
                    TextJoin.joinInts("near_behind_max_distance (", this.nearBehindMaxDistance, ") must be in 0..segment_max_distance_behind (", ")", this.segmentMaxDistanceBehind)
            );
            throw null;
        }
        if (this.nearSegmentDurationAheadMs <= 0L) {
            Failures.illegalArgument(LongText.wrapLong(this.nearSegmentDurationAheadMs, "near_segment_duration_ahead_ms must be > 0 (was ", ")"));
            throw null;
        }
        if (this.farSegmentDurationAheadMs <= 0L) {
            Failures.illegalArgument(LongText.wrapLong(this.farSegmentDurationAheadMs, "far_segment_duration_ahead_ms must be > 0 (was ", ")"));
            throw null;
        }
        if (this.nearSegmentDurationBehindMs <= 0L) {
            Failures.illegalArgument(LongText.wrapLong(this.nearSegmentDurationBehindMs, "near_segment_duration_behind_ms must be > 0 (was ", ")"));
            throw null;
        }
        if (this.farSegmentDurationBehindMs <= 0L) {
            Failures.illegalArgument(LongText.wrapLong(this.farSegmentDurationBehindMs, "far_segment_duration_behind_ms must be > 0 (was ", ")"));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NearestWindowPolicyConfig)) {
            return false;
        }
        NearestWindowPolicyConfig other = (NearestWindowPolicyConfig) o;
        // Numeric fields are compared by value. The three levels are compared with ==, by
        // reference.
        if (segmentMaxDistanceAhead != other.segmentMaxDistanceAhead) {
            return false;
        }
        if (segmentMaxDistanceBehind != other.segmentMaxDistanceBehind) {
            return false;
        }
        if (manifestMaxDistanceAhead != other.manifestMaxDistanceAhead) {
            return false;
        }
        if (manifestMaxDistanceBehind != other.manifestMaxDistanceBehind) {
            return false;
        }
        if (nearAheadMaxDistance != other.nearAheadMaxDistance) {
            return false;
        }
        if (nearBehindMaxDistance != other.nearBehindMaxDistance) {
            return false;
        }
        if (nearSegmentDurationAheadMs != other.nearSegmentDurationAheadMs) {
            return false;
        }
        if (farSegmentDurationAheadMs != other.farSegmentDurationAheadMs) {
            return false;
        }
        if (nearSegmentDurationBehindMs != other.nearSegmentDurationBehindMs) {
            return false;
        }
        if (farSegmentDurationBehindMs != other.farSegmentDurationBehindMs) {
            return false;
        }
        if (segmentLevel != other.segmentLevel) {
            return false;
        }
        if (manifestLevel != other.manifestLevel) {
            return false;
        }
        return pirLevel == other.pirLevel;
    }

    @Override
    public final int hashCode() {
        // The running result is folded field by field with multiplier 31, in declaration order. In
        // the last three steps each level's hash is added and then multiplied by 31, except
        // pirLevel, whose hash is added last with no multiply.
        int result = Integer.hashCode(segmentMaxDistanceAhead) * 31;
        result = Hashing.combineInt(segmentMaxDistanceBehind, result, 31);
        result = Hashing.combineInt(manifestMaxDistanceAhead, result, 31);
        result = Hashing.combineInt(manifestMaxDistanceBehind, result, 31);
        result = Hashing.combineInt(nearAheadMaxDistance, result, 31);
        result = StringBuilderUtils.combineLong(StringBuilderUtils.combineLong(StringBuilderUtils.combineLong(StringBuilderUtils.combineLong(
                Hashing.combineInt(nearBehindMaxDistance, result, 31), nearSegmentDurationAheadMs, 31),
                farSegmentDurationAheadMs, 31), nearSegmentDurationBehindMs, 31), farSegmentDurationBehindMs, 31);
        result = (segmentLevel.hashCode() + result) * 31;
        result = (manifestLevel.hashCode() + result) * 31;
        return pirLevel.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form is built through helper calls that append each label and value in field
        // order, ending with the three levels and a closing parenthesis.
        StringBuilder builder = TextJoin.builderWithInts("NearestWindowPolicyConfig(segmentMaxDistanceAhead=", segmentMaxDistanceAhead,
                ", segmentMaxDistanceBehind=", ", manifestMaxDistanceAhead=", segmentMaxDistanceBehind);
        HashCodeFunctions.appendTwoInts(manifestMaxDistanceAhead, manifestMaxDistanceBehind, ", manifestMaxDistanceBehind=", ", nearAheadMaxDistance=", builder);
        HashCodeFunctions.appendTwoInts(nearAheadMaxDistance, nearBehindMaxDistance, ", nearBehindMaxDistance=", ", nearSegmentDurationAheadMs=", builder);
        builder.append(nearSegmentDurationAheadMs);
        BuilderLongs.appendLong(builder, ", farSegmentDurationAheadMs=", farSegmentDurationAheadMs, ", nearSegmentDurationBehindMs=");
        builder.append(nearSegmentDurationBehindMs);
        BuilderLongs.appendLong(builder, ", farSegmentDurationBehindMs=", farSegmentDurationBehindMs, ", segmentLevel=");
        return builder.append(segmentLevel).append(", manifestLevel=").append(manifestLevel).append(", pirLevel=").append(pirLevel).append(")")
                .toString();
    }

    /**
     * Uses the same defaults as the deserialization path with seen = 0, but sets them directly
     * without validation. They pass every rule: 5 is at least 0, 8 is at least 5, 3 lies in 0..5,
     * and all durations are positive.
     */
    public NearestWindowPolicyConfig() {
        this.segmentMaxDistanceAhead = 5;
        this.segmentMaxDistanceBehind = 5;
        this.manifestMaxDistanceAhead = 8;
        this.manifestMaxDistanceBehind = 8;
        this.nearAheadMaxDistance = 3;
        this.nearBehindMaxDistance = 3;
        this.nearSegmentDurationAheadMs = 4_000L;
        this.farSegmentDurationAheadMs = 2_000L;
        this.nearSegmentDurationBehindMs = 4_000L;
        this.farSegmentDurationBehindMs = 2_000L;
        this.segmentLevel = ContentState2.PREFETCH_SEGMENTS;
        this.manifestLevel = ContentState2.PREFETCH_MANIFEST;
        this.pirLevel = ContentState2.PREFETCH_PIR;
    }

}
