/*
 * Instrumentation event wrapping video player data with a sequence number and timestamp, plus an
 * event type and mode that default to fixed strings. One constructor receives a bit mask of which
 * fields were present and the other sets the defaults directly; toJsonElement encodes an instance
 * through the shared json instance and the companion's serializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3$Companion;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable
public final class LegacyVideoPlayerV3Event implements InstrumentationEvent {

    @NotNull
    public static final LegacyVideoPlayerV3$Companion Companion = new LegacyVideoPlayerV3$Companion();
    public final LegacyVideoPlayerV3Data data;
    public final int sequenceNumber;
    public final long timestamp;
    public final String eventType;
    public final String mode;

    public LegacyVideoPlayerV3Event(int seenFlags, LegacyVideoPlayerV3Data data, int sequenceNumber, long timestamp, String event_type, String mode) {
        // Bits 1, 2 and 4 mark data, sequenceNumber and timestamp as present and all three are
        // required; a mask of 5 lacks sequenceNumber and goes to the missing-field error.
        if (7 != (seenFlags & 7)) {
            SerializationHelper.throwMissingFieldException(seenFlags, 7, LegacyVideoPlayerV3EventSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null then raises NullPointerException.
            throw null;
        }
        this.data = data;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        // Bit 8 marks eventType as present and bit 0x10 marks mode; when a bit is unset, that
        // field gets the same default the three-argument constructor uses.
        if ((seenFlags & 8) == 0) {
            eventType = "beam.events.legacy.videoplayer_3.0";
        } else {
            eventType = event_type;
        }
        if ((seenFlags & 0x10) == 0) {
            this.mode = "EXTEND";
        } else {
            this.mode = mode;
        }
    }

    @Override
    public final String getEventType() {
        return eventType;
    }

    @Override
    public final String getMode() {
        return mode;
    }

    @Override
    public final kotlinx.serialization.json.b toJsonElement() {
        JsonDecoderHolder json = JsonDefaults.json;
        json.getClass();
        return json.encodeToJsonElement((KSerializer) Companion.serializer(), this);
    }

    public LegacyVideoPlayerV3Event(LegacyVideoPlayerV3Data data, int sequenceNumber, long timestamp) {
        this.data = data;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        this.eventType = "beam.events.legacy.videoplayer_3.0";
        this.mode = "EXTEND";
    }
}
