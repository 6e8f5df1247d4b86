/*
 * Ad event model that converts itself to a JSON tree with its companion serializer. The decoding
 * constructor takes a field-presence mask and requires its first three bits. When the bits for
 * eventType and adMode are absent, it falls back to fixed strings for them. The three-argument
 * constructor takes only the required values and always uses those same fallback strings.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV2$Companion;

import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class LegacyAdV2Event implements IdentityLookupEvent {
    public final AdInfo adInfo;
    public final int version;
    public final long timestamp;
    public final String eventType;
    public final String adMode;

    @NotNull
    public static final LegacyAdV2$Companion Companion = new LegacyAdV2$Companion();

    public LegacyAdV2Event(int i, AdInfo adInfo, int i2, long j, String eventType, String adMode) {
        // Bits 1, 2 and 4 (adInfo, version, timestamp) must all be set. For example, mask 3 lacks
        // 4, so the missing fields are reported and nothing is built.
        if (7 != (i & 7)) {
            MissingFieldChecks.throwMissingFields(i, 7, LegacyAdV2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.adInfo = adInfo;
        this.version = i2;
        this.timestamp = j;
        if ((i & 8) == 0) {
            this.eventType = "beam.events.legacy.ad_2.0";
        } else {
            this.eventType = eventType;
        }
        if ((i & 16) == 0) {
            this.adMode = "EXTEND";
        } else {
            this.adMode = adMode;
        }
    }

    @Override
    public final String getAdMode() {
        return this.adMode;
    }

    @Override
    public final JsonElement toJsonElement() {
        JsonFormat json = JsonDefaults.INSTANCE;
        // Encodes with the shared default JSON configuration, so the output follows its settings.
        return json.encodeToJsonElement((ValueSerializer) Companion.serializer(), this);
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    public LegacyAdV2Event(AdInfo adInfo, int i, long j) {
        this.adInfo = adInfo;
        this.version = i;
        this.timestamp = j;
        this.eventType = "beam.events.legacy.ad_2.0";
        this.adMode = "EXTEND";
    }
}
