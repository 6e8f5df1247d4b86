/*
 * Carries a profile error's required details and optional context. A constructor checks a
 * field-presence mask to fill them, and toEvent turns the payload into a tracked event on demand.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public final class IdentityProfileErrorEvent implements EventPayload {
    @NotNull
    public static final IdentityProfileErrorV1Payload$Companion Companion = new IdentityProfileErrorV1Payload$Companion();
    public final IdentityProfileErrorDetails details;
    public final IdentityProfileErrorContext context;

    // Deserialization constructor: bit 0 of seenFields marks the required details, bit 1 the optional context.
    public IdentityProfileErrorEvent(int seenFields, IdentityProfileErrorDetails details, IdentityProfileErrorContext context) {
        // With bit 0 clear, say seenFields 2, missingFields reports against the payload
        // descriptor; if it returns, throw null ends construction with a NullPointerException.
        if (1 != (seenFields & 1)) {
            SerializationFailures.missingFields(seenFields, 1, IdentityProfileErrorPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.details = details;
        // With bit 1 clear, context stays null and the argument is ignored.
        if ((seenFields & 2) == 0) {
            this.context = null;
            return;
        }
        this.context = context;
    }

    @Override
    public final TrackedEvent toEvent(int index, long time) {
        return new IdentityProfileErrorTrackedEvent(this, index, time);
    }
}
