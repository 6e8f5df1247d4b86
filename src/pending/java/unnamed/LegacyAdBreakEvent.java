package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV2$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public final class LegacyAdBreakEvent implements IdentityLookupEvent {
    public final int adBreakId;
    public final String action;
    public final String eventType;
    public final AdBreakMetadata metadata;
    public final long timestamp;

    @NotNull
    public static final LegacyAdBreakV2$Companion Companion = new LegacyAdBreakV2$Companion();

    /**
     * Deserialization constructor: seenMask has one bit per field that was present in the input.
     * Bits 1, 2 and 4 cover the required fields, 8 covers eventType and 0x10 covers action.
     */
    public LegacyAdBreakEvent(int seenMask, AdBreakMetadata metadata, int adBreakId, long timestamp, String eventType, String action) {
        // The first three fields are required; the others fall back to defaults
        if (7 != (seenMask & 7)) {
            SerializationErrors.throwMissingFields(seenMask, 7, LegacyAdBreakEventSerializer.INSTANCE.getDescriptor());
            // Ends the constructor with a NullPointerException if the call above ever returns.
            throw null;
        }
        this.metadata = metadata;
        this.adBreakId = adBreakId;
        this.timestamp = timestamp;
        // A clear bit means the field was absent, so the fixed default is used. With seenMask
        // 0x1F, both given values are kept.
        if ((seenMask & 8) == 0) {
            this.eventType = "beam.events.legacy.adbreak_2.1";
        } else {
            this.eventType = eventType;
        }
        if ((seenMask & 0x10) == 0) {
            this.action = "EXTEND";
            return;
        }
        this.action = action;
    }

    /**
     * Direct constructor for code-built events: the same two defaults apply as when those bits are
     * absent during deserialization.
     */
    public LegacyAdBreakEvent(AdBreakMetadata metadata, int adBreakId, long timestamp) {
        this.metadata = metadata;
        this.adBreakId = adBreakId;
        this.timestamp = timestamp;
        this.eventType = "beam.events.legacy.adbreak_2.1";
        this.action = "EXTEND";
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public final kotlinx.serialization.json.b toJson() {
        JsonDecoderHolder jsonDecoderHolder = JsonDefaults.json;
        jsonDecoderHolder.getClass();
        // Encodes this event with the companion's serializer through the shared JsonDefaults.json
        // instance and returns the element.
        return jsonDecoderHolder.encodeToElement((ModelSerializer) Companion.serializer(), this);
    }
}
