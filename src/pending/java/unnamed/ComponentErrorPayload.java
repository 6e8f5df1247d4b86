/*
 * Serializable error payload with a required header and body and an optional context and details.
 * The deserializer signals which of these are present in a bit mask. It also serves as an error
 * session factory, wrapping itself with two numbers into a session event.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV3Payload$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class ComponentErrorPayload implements ErrorSessionFactory {
    @NotNull
    public static final UiComponentErrorV3Payload$Companion Companion = new UiComponentErrorV3Payload$Companion();

    public final ComponentHeader header;

    public final ComponentBody body;

    public final ComponentContext context;

    public final ComponentDetails details;

    public ComponentErrorPayload(int seenFields, ComponentHeader header, ComponentBody body, ComponentContext context, ComponentDetails details) {
        // header and body are required
        if (3 != (seenFields & 3)) {
            // For seenFields 5, 5 & 3 is 1, not 3, so the error is raised.
            SerializationErrors.throwMissingFields(seenFields, 3, ComponentErrorPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = header;
        this.body = body;
        // Bit 4 marks context and bit 8 marks details; a clear bit stores null whatever argument
        // was passed.
        if ((seenFields & 4) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((seenFields & 8) == 0) {
            this.details = null;
            return;
        }
        this.details = details;
    }

    @Override
    public final IdentityLookupEvent createEvent(int i, long j) {
        return new CreateSessionEvent(this, i, j);
    }
}
