/*
 * Instrumentation event for an error prompt, carrying optional details, a sequence number, a
 * timestamp, and an event type and action that default to fixed strings. One constructor takes a
 * mask of present fields and the other sets the defaults directly; getMode exposes the action
 * field, and toJsonElement encodes through the shared json instance and the companion serializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1$Companion;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable
public final class UiErrorPromptError implements InstrumentationEvent {

    @NotNull
    public static final UiErrorPromptErrorV1$Companion Companion;
    public final UiErrorPromptDetails details;
    public final int sequenceNumber;
    public final long timestamp;
    public final String eventType;
    public final String action;

    static {
        UiErrorPromptErrorV1$Companion companion = new UiErrorPromptErrorV1$Companion();
        Companion = companion;
    }

    public UiErrorPromptError(final int serialization, final UiErrorPromptDetails details, final int sequenceNumber, final long timestamp, final String eventType, final String action) {
        // Mask 6 means bits 2 and 4, sequenceNumber and timestamp, are required; details at bit 1
        // may be missing, so a mask of exactly 6 passes with details null and both string defaults
        // applied.
        if (6 != (serialization & 6)) {
            SerializationHelper.throwMissingFieldException(serialization, 6, UiErrorPromptErrorSerializer.INSTANCE.getDescriptor());
            // Only reached if the helper returns, in which case throwing null raises
            // NullPointerException.
            throw null;
        } else {
            if ((serialization & 1) == 0) {
                this.details = null;
            } else {
                this.details = details;
            }

            this.sequenceNumber = sequenceNumber;
            this.timestamp = timestamp;
            // Bit 8 marks eventType as present and bit 16 marks action; each unset bit falls back
            // to the same default the three-argument constructor uses.
            if ((serialization & 8) == 0) {
                this.eventType = "beam.errors.ui.errorprompt_1.0";
            } else {
                this.eventType = eventType;
            }

            if ((serialization & 16) == 0) {
                this.action = "CONTINUE";
            } else {
                this.action = action;
            }

        }
    }

    public UiErrorPromptError(UiErrorPromptDetails details, int sequenceNumber, long timestamp) {
        this.details = details;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        this.eventType = "beam.errors.ui.errorprompt_1.0";
        this.action = "CONTINUE";
    }

    @NotNull
    @Override
    public final String getMode() {
        return this.action;
    }

    @NotNull
    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @NotNull
    @Override
    public final kotlinx.serialization.json.b toJsonElement() {
        JsonDecoderHolder json = JsonDefaults.json;
        json.getClass();
        return json.encodeToJsonElement((KSerializer) UiErrorPromptError.Companion.serializer(), this);
    }
}
