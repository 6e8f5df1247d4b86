/*
 * Serializable browse event carrying a page context, a position and a timestamp, with an event
 * type and an action that default to fixed strings. The six-argument constructor serves
 * deserialization and takes a presence bitmask, while the three-argument one builds events in
 * code. toJson encodes through the companion's serializer with JsonDefaults.DEFAULT.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV4$Companion;

import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

@Serializable2
public final class NavigationBrowseV4Event implements IdentityLookupEvent {
    @NotNull
    public static final NavigationBrowseV4$Companion Companion = new NavigationBrowseV4$Companion();

    public final String action;

    public final String eventType;

    public final BrowsePageContext pageContext;
    public final int position;
    public final long timestampMillis;

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public final JsonElement toJson() {
        JsonDecoderHolder jsonDecoderHolder = JsonDefaults.DEFAULT;
        jsonDecoderHolder.getClass();
        return jsonDecoderHolder.encodeToElement((KSerializer) Companion.serializer(), this);
    }

    public NavigationBrowseV4Event(int i, BrowsePageContext pageContext, int i2, long j, String str, String str2) {
        // Bits 0 to 2 mark the three required fields. For example, mask 5 lacks bit 1, so 5 & 7 is
        // 5 rather than 7, and reportMissingFields runs.
        if (7 != (i & 7)) {
            SerializationHelper.reportMissingFields(i, 7, NavigationBrowseV4EventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pageContext = pageContext;
        this.position = i2;
        this.timestampMillis = j;
        // When bit 3 is absent the payload omitted the event type, so the fixed default is used;
        // bit 4 does the same for the action below.
        if ((i & 8) == 0) {
            this.eventType = "beam.events.navigation.browse_4.0";
        } else {
            this.eventType = str;
        }
        if ((i & 16) == 0) {
            this.action = "EXTEND";
        } else {
            this.action = str2;
        }
    }

    public NavigationBrowseV4Event(BrowsePageContext pageContext, int i, long j) {
        this.pageContext = pageContext;
        this.position = i;
        this.timestampMillis = j;
        this.eventType = "beam.events.navigation.browse_4.0";
        this.action = "EXTEND";
    }
}
