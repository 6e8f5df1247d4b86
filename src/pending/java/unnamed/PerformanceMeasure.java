/*
 * A telemetry measure with timestamp, duration, value, measure name, category and optional extras,
 * which can create a span of itself. The masked constructor takes a presence bit per field; the
 * other one builds directly from values.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public final class PerformanceMeasure implements SpanSource {
    @NotNull
    public static final PerformanceMeasureV1Payload$Companion Companion = new PerformanceMeasureV1Payload$Companion();
    /**
     * Six slots matching the fields; only the fourth, the measure type, has a serializer, created
     * lazily.
     */
    public static final LazyRef[] childSerializers = {null, null, null, LazyRefs.create(InitMode.PUBLICATION, new SerializerProvider((byte) 12)), null, null};
    public final long timestampMs;
    public final long durationMs;
    public final double value;
    public final PerformanceMeasureName measureType;
    public final MeasureCategory category;
    public final MeasureExtras extras;

    public PerformanceMeasure(int mask, long timestampMs, long durationMs, double value, PerformanceMeasureName measureType, MeasureCategory category, MeasureExtras extras) {
        // The first five fields are required.
        if (31 != (mask & 0x1f)) {
            // Throws through the helper when any of bits 0 to 4 is missing; the throw null after
            // it stops the constructor even if the helper returns.
            SerializationHelper.throwMissingFields(mask, 31, PerformanceMeasureSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
        this.value = value;
        this.measureType = measureType;
        this.category = category;
        // Bit 0x20 marks extras: mask 0x1f leaves extras null, while 0x3f keeps the value passed
        // in.
        if ((mask & 0x20) == 0) {
            this.extras = null;
            return;
        }
        this.extras = extras;
    }

    @Override
    public final TelemetrySpan createSpan(int i, long j) {
        // Each call makes a new span around this measure, using the given int and long.
        return new PerformanceSpan(this, i, j);
    }

    public PerformanceMeasure(long timestampMs, long durationMs, double value, PerformanceMeasureName measureType, MeasureCategory category, MeasureExtras extras) {
        // Only measureType is null-checked; category and extras may be null here.
        measureType.getClass();
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
        this.value = value;
        this.measureType = measureType;
        this.category = category;
        this.extras = extras;
    }
}
