/*
 * Serializable event holding an AdBreak, a sequence number and a timestamp, with defaults of a
 * fixed event type string and the action CONTINUE. The short constructor always uses those
 * defaults. The mask constructor, used when decoding, takes them from the input only when they are
 * present. toJsonElement encodes the event with the shared default JSON instance and the
 * companion's serializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon.AdBreakBeaconV1$Companion;

import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable2
public final class AdBreakBeacon implements IdentityLookupEvent {

    @NotNull
    public static final AdBreakBeaconV1$Companion Companion = new AdBreakBeaconV1$Companion();

    @NotNull
    public final String action;

    @NotNull
    public final AdBreak adBreak;

    @NotNull
    public final String eventType;
    public final int sequenceNumber;
    public final long timestamp;

    public AdBreakBeacon(@NotNull AdBreak adBreak, int sequenceNumber, long timestamp) {
        this.adBreak = adBreak;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        this.eventType = "beam.events.ad.breakbeacon_1.1";
        this.action = "CONTINUE";
    }

    @Override
    @NotNull
    public final String getAction() {
        return this.action;
    }

    @Override
    @NotNull
    public final JsonElement toJsonElement() {
        JsonDecoderHolder json = JsonDefaults.DEFAULT;
        json.getClass();
        return json.encodeToJsonElement((KSerializer) Companion.serializer(), this);
    }

    public AdBreakBeacon(int seenMask, AdBreak adBreak, int sequenceNumber, long timestamp, String eventType, String action) {
        // Bits 1, 2 and 4 mark adBreak, sequenceNumber and timestamp as decoded, and all three are
        // required; e.g. mask 5 lacks sequenceNumber and fails.
        if (7 != (seenMask & 7)) {
            SerializationHelper.throwMissingFields(seenMask, 7, AdBreakBeaconSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises NullPointerException,
            // so construction cannot go on.
            throw null;
        }
        this.adBreak = adBreak;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        // Bits 8 and 16 are optional; when absent, the same defaults as the short constructor
        // apply.
        if ((seenMask & 8) == 0) {
            this.eventType = "beam.events.ad.breakbeacon_1.1";
        } else {
            this.eventType = eventType;
        }
        if ((seenMask & 16) == 0) {
            this.action = "CONTINUE";
        } else {
            this.action = action;
        }
    }

    @Override
    @NotNull
    public final String getEventType() {
        return this.eventType;
    }
}
