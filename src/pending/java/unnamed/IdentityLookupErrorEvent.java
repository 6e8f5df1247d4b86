/*
 * Instrumentation error event for identity lookup, carrying an optional context, a retry count, a
 * millisecond timestamp, an event type and an action. The direct constructor always fills type and
 * action with fixed defaults, and the deserialization constructor uses the same defaults when
 * their mask bits are clear. toJsonElement encodes the instance through the Companion's serializer
 * with the default JsonFormat.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.lookup.IdentityLookupErrorV1$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class IdentityLookupErrorEvent implements IdentityLookupEvent {

    @NotNull
    public static final IdentityLookupErrorV1$Companion Companion = new IdentityLookupErrorV1$Companion();

    public final EventContext context;

    public final int retryCount;

    public final long timestampMs;

    public final String eventType;

    public final String action;

    // Deserialization constructor: the mask marks which fields were present
    public IdentityLookupErrorEvent(int seenMask, EventContext context, int retryCount, long timestampMs, String eventType, String action) {
        // Bits 1, 8 and 0x10 cover context, eventType and action, each with a fallback. Only bits
        // 2 and 4, for the two fields assigned without a fallback, are required. A mask of 0x07
        // passes, while 0x05 gives 0x04 here and fails.
        if (6 != (seenMask & 6)) {
            SerializationErrors.throwMissingFields(seenMask, 6, IdentityLookupErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 1 leaves context null, even if an argument was passed.
        if ((seenMask & 1) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        this.retryCount = retryCount;
        this.timestampMs = timestampMs;
        if ((seenMask & 8) == 0) {
            this.eventType = "beam.errors.identity.lookup_1.0";
        } else {
            this.eventType = eventType;
        }
        // The early return keeps the last line from overwriting the default action.
        if ((seenMask & 0x10) == 0) {
            this.action = "CONTINUE";
            return;
        }
        this.action = action;
    }

    @Override
    public final String getAction() {
        return action;
    }

    @Override
    public final kotlinx.serialization.json.b toJsonElement() {
        JsonFormat json = JsonFormats.DEFAULT;
        return json.encodeToElement((EventSerializer) Companion.serializer(), this);
    }

    @Override
    public final String getEventType() {
        return eventType;
    }

    /**
     * Matches a deserialized event in which bits 8 and 0x10 were clear.
     */
    public IdentityLookupErrorEvent(EventContext eventContext, int retryCount, long timestampMs) {
        this.context = eventContext;
        this.retryCount = retryCount;
        this.timestampMs = timestampMs;
        this.eventType = "beam.errors.identity.lookup_1.0";
        this.action = "CONTINUE";
    }

}
