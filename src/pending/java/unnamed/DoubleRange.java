/*
 * Holds a minimum and a maximum double, set either directly or by a serialization constructor that
 * first checks which fields were present.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.nonlinear.AdNonlinearErrorV1Playhead$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class DoubleRange {
    @NotNull
    public static final AdNonlinearErrorV1Playhead$Companion Companion = new AdNonlinearErrorV1Playhead$Companion();
    public final double minValue;
    public final double maxValue;

    public DoubleRange(double d, double d2) {
        this.minValue = d;
        this.maxValue = d2;
    }

    public DoubleRange(int seen, double minValue, double maxValue) {
        // Bits 1 and 2 of seen must both be set: seen = 1 gives 1 & 3 = 1 and raises the
        // missing-fields error, while seen = 3 passes.
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingFields(seen, 3, AdNonlinearErrorPlayheadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
