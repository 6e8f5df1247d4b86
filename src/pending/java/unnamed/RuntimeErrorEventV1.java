/*
 * Serializable runtime-error event carrying data, a version and a timestamp, plus an event type
 * and an action that fall back to fixed defaults. The constructor taking a presence bitmask fails
 * when a required field is absent and takes the optional fields only when their bits are set. The
 * three-argument constructor always uses the defaults. toJsonElement encodes the instance with the
 * companion's serializer through the shared JsonDefaults.json instance.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.instrumentation.runtime.InstrumentationRuntimeErrorV1$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class RuntimeErrorEventV1 implements IdentityLookupEvent {

    @NotNull
    public static final InstrumentationRuntimeErrorV1$Companion Companion = new InstrumentationRuntimeErrorV1$Companion();

    public final RuntimeErrorData data;
    public final int version;
    public final long timestamp;
    public final String eventType;
    public final String action;

    public RuntimeErrorEventV1(int i, RuntimeErrorData runtimeErrorData, int i2, long j, String str, String str2) {
        // the lowest three bits of i mark the required fields as present
        if ((i & 7) != 7) {
            // The throw null that follows ends this path, so the fields below are assigned only
            // when bits 0 to 2 are all set. For example, mask 5 (binary 101) lacks bit 1 and ends
            // here.
            SerializationHelper.throwMissingFields(i, 7, RuntimeErrorEventV1Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = runtimeErrorData;
        this.version = i2;
        this.timestamp = j;
        // Bit 3 (value 8) marks eventType as supplied. Mask 7 therefore keeps the default type
        // string, while mask 15 takes str.
        if ((i & 8) == 0) {
            this.eventType = "beam.errors.instrumentation.runtime_1.0";
        } else {
            this.eventType = str;
        }
        // Bit 4 (value 16) works the same way for action, which defaults to CONTINUE.
        if ((i & 16) == 0) {
            this.action = "CONTINUE";
        } else {
            this.action = str2;
        }
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final kotlinx.serialization.json.b toJsonElement() {
        JsonDecoderHolder jsonDecoderHolder = JsonDefaults.json;
        return jsonDecoderHolder.encodeToJsonElement(Companion.serializer(), this);
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    /**
     * Sets the same default eventType and action as the mask constructor does when bits 3 and 4
     * are clear.
     */
    public RuntimeErrorEventV1(RuntimeErrorData data, int version, long timestamp) {
        this.data = data;
        this.version = version;
        this.timestamp = timestamp;
        this.eventType = "beam.errors.instrumentation.runtime_1.0";
        this.action = "CONTINUE";
    }
}
