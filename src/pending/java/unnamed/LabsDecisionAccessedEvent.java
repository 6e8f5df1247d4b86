/*
 * Models a serializable labs decision-accessed event with a decision state, a sequence number and
 * a timestamp; the event type and action get defaults when absent. Deserialization feeds the mask
 * constructor, while callers use the three-argument one. toJson encodes the instance through the
 * companion's serializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed.LabsDecisionAccessedV1$Companion;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable2
public final class LabsDecisionAccessedEvent implements IdentityLookupEvent {
    @NotNull
    public static final LabsDecisionAccessedV1$Companion Companion = new LabsDecisionAccessedV1$Companion();
    public final String action;
    public final DecisionState flowState;
    public final String eventType;
    public final int sequence;
    public final long timestampMillis;

    /**
     * Bits 1, 2 and 4 of i mark flowState, sequence and timestampMillis, while bits 8 and 16 mark
     * eventType and action as present.
     */
    public LabsDecisionAccessedEvent(int i, DecisionState flowState, int i2, long j, String str, String str2) {
        // the three leading fields are required
        if (7 != (i & 7)) {
            SerializationHelper.reportMissingFields(i, 7, LabsDecisionAccessedSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if reportMissingFields ever returns.
            throw null;
        }
        this.flowState = flowState;
        this.sequence = i2;
        this.timestampMillis = j;
        // With i = 7 both optional fields take their defaults, and with i = 31 they come from str
        // and str2.
        if ((i & 8) == 0) {
            this.eventType = "beam.events.labs.decisionaccessed_1.2";
        } else {
            this.eventType = str;
        }
        if ((i & 16) == 0) {
            this.action = "CONTINUE";
        } else {
            this.action = str2;
        }
    }

    /**
     * Applies the same defaults that the mask constructor uses when bits 8 and 16 are clear.
     */
    public LabsDecisionAccessedEvent(DecisionState flowState, int i, long j) {
        this.flowState = flowState;
        this.sequence = i;
        this.timestampMillis = j;
        this.eventType = "beam.events.labs.decisionaccessed_1.2";
        this.action = "CONTINUE";
    }

    @Override
    public String getAction() {
        return this.action;
    }

    /**
     * Encodes with the shared JsonDefaults.json instance after a null check on it.
     */
    @Override
    public kotlinx.serialization.json.b toJson() {
        JsonDecoderHolder json = JsonDefaults.json;
        json.getClass();
        return json.encodeToJsonElement((KSerializer) Companion.serializer(), this);
    }

    @Override
    public String getEventType() {
        return this.eventType;
    }
}
