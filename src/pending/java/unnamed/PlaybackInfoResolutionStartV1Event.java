/*
 * Serializable playback event with a required session id and an optional content id, resolution
 * and error code. The bitmask constructor serves deserialization. The two-argument constructor
 * builds events in code and leaves the content id and error code null.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionstart.PlaybackInfoResolutionStartV1Playback$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PlaybackInfoResolutionStartV1Event {
    @NotNull
    public static final PlaybackInfoResolutionStartV1Playback$Companion Companion = new PlaybackInfoResolutionStartV1Playback$Companion();
    /**
     * Only index 2, the resolution slot, has a serializer; the null slots line up with the string
     * fields.
     */
    public static final ivd[] $childSerializers = {null, null, ClassifierFactory.create(ClassificationKind.PUBLICATION, new SerializerProvider5((byte) 10)), null};

    public final String sessionId;

    public final String contentId;

    public final ResolutionType resolution;

    public final String errorCode;

    public PlaybackInfoResolutionStartV1Event(int i, String str, String str2, ResolutionType resolutionType, String str3) {
        // Bit 0 marks the only required field. For example, mask 6 carries the content id and
        // resolution, but 6 & 1 is 0, so reportMissingFields runs.
        if (1 != (i & 1)) {
            SerializationHelper.reportMissingFields(i, 1, PlaybackInfoResolutionStartV1EventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = str;
        // Bits 1 to 3 mark the optional fields, and each absent one is set to null.
        if ((i & 2) == 0) {
            this.contentId = null;
        } else {
            this.contentId = str2;
        }
        if ((i & 4) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolutionType;
        }
        if ((i & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str3;
        }
    }

    public PlaybackInfoResolutionStartV1Event(String sessionId, ResolutionType resolution) {
        this.sessionId = sessionId;
        this.contentId = null;
        this.resolution = resolution;
        this.errorCode = null;
    }
}
