/*
 * Serializable error event carrying error details, an attempt count and a timestamp, plus an event
 * type and a next step that default to fixed strings. The six-argument constructor is the
 * deserialization path, driven by a bitmask of the fields present in the input. The three-argument
 * constructor always uses the defaults. toJson converts the event into a JSON element with the
 * shared Json instance.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1$Companion;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable
public final class IdentityRegistrationErrorEvent
implements IdentityLookupEvent {
    @NotNull
    public static final IdentityRegistrationErrorV1$Companion Companion = new IdentityRegistrationErrorV1$Companion();
    public final IdentityErrorDetails payload;
    public final int attempt;
    public final long timestamp;
    public final String eventType;
    public final String nextStep;

    public IdentityRegistrationErrorEvent(int seenFields, IdentityErrorDetails payload, int attempt, long timestamp, String eventType, String nextStep) {
        // Bits 2 and 4 must both be set. seenFields of 7 passes, while 5 lacks bit 2 and goes to
        // reportMissingFields.
        if ((seenFields & 6) != 6) {
            SerializationHelper.reportMissingFields(seenFields, 6, ((KSerializer)Companion.serializer()).getDescriptor());
            throw null;
        }
        // Optional fields fall back when their bit is clear: payload becomes null, and eventType
        // and nextStep take the same strings the short constructor uses.
        if ((seenFields & 1) == 0) {
            payload = null;
        }
        this.payload = payload;
        this.attempt = attempt;
        this.timestamp = timestamp;
        if ((seenFields & 8) == 0) {
            this.eventType = "beam.errors.identity.registration_1.0";
        } else {
            this.eventType = eventType;
        }
        if ((seenFields & 0x10) == 0) {
            this.nextStep = "CONTINUE";
            return;
        }
        this.nextStep = nextStep;
    }

    public IdentityRegistrationErrorEvent(IdentityErrorDetails payload, int attempt, long timestamp) {
        this.payload = payload;
        this.attempt = attempt;
        this.timestamp = timestamp;
        this.eventType = "beam.errors.identity.registration_1.0";
        this.nextStep = "CONTINUE";
    }

    @Override
    public String getEventType() {
        return this.eventType;
    }

    @Override
    public String getNextStep() {
        return this.nextStep;
    }

    @Override
    public kotlinx.serialization.json.b toJson() {
        JsonDecoderHolder jsonHolder = JsonDefaults.json;
        jsonHolder.getClass();
        return jsonHolder.toJsonElement((KSerializer)Companion.serializer(), this);
    }
}
