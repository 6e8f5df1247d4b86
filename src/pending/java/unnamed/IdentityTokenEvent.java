/*
 * Serializable identity-token event with a context, sequence id and timestamp, plus event type and
 * extent strings. The masked constructor takes a bitmask of decoded fields and defaults the two
 * strings when they are absent, while the three-argument constructor always uses those defaults.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.token.IdentityTokenV1$Companion;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@epo
public final class IdentityTokenEvent implements IdentityLookupEvent {
    @NotNull
    public static final IdentityTokenV1$Companion Companion = new IdentityTokenV1$Companion();
    public final IdentityTokenContext context;
    public final String eventType;
    public final String extent;
    public final int sequenceId;
    public final long timestampMillis;

    public IdentityTokenEvent(int i, IdentityTokenContext androidContext, int sequenceId, long timestampMillis, String eventType, String extent) {
        // Bits 1, 2 and 4 (together 7) mark context, sequenceId and timestampMillis as present; if
        // any is clear, e.g. i = 5, s5i.z runs and throw null ends construction.
        if (7 != (i & 7)) {
            s5i.z(i, 7, IdentityTokenEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.context = androidContext;
        this.sequenceId = sequenceId;
        this.timestampMillis = timestampMillis;
        // Bits 8 and 16 mark eventType and extent, e.g. i = 15 keeps the passed eventType but
        // defaults extent.
        if ((i & 8) == 0) {
            this.eventType = "beam.events.identity.token_1.0";
        } else {
            this.eventType = eventType;
        }
        if ((i & 16) == 0) {
            this.extent = "EXTEND";
        } else {
            this.extent = extent;
        }
    }

    @Override
    public final kotlinx.serialization.json.b toJson() {
        o9d json = ybd.a;
        // getClass() fails fast when ybd.a is null, before the companion's serializer is used.
        json.getClass();
        return json.c((KSerializer) Companion.serializer(), this);
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public final String getExtent() {
        return this.extent;
    }

    public IdentityTokenEvent(IdentityTokenContext androidContext, int sequenceId, long timestamp) {
        this.context = androidContext;
        this.sequenceId = sequenceId;
        this.timestampMillis = timestamp;
        this.eventType = "beam.events.identity.token_1.0";
        this.extent = "EXTEND";
    }
}
