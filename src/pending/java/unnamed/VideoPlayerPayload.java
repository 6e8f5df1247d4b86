/*
 * Serializable event payload whose constructor takes a seen bitmask and keeps only the properties
 * whose bits are set. header and sessionId are required, and the other twelve properties become
 * null when their bits are absent. A static table holds lazily built serializers for some
 * properties, and build wraps the payload in a VideoPlayerEvent.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class VideoPlayerPayload implements EventPayload {
    @NotNull
    public static final LegacyVideoPlayerV1Payload$Companion Companion = new LegacyVideoPlayerV1Payload$Companion();
    // Lazily created serializers, indexed by property position; null for properties without one.
    public static final LazyValue[] fieldSerializers;
    public final PlayerInfo player;
    public final String playerVersion;
    public final Integer width;
    public final Integer height;
    public final String source;
    public final String title;
    public final StreamInfo stream;
    public final QualityInfo quality;
    public final String sessionId;
    public final String eventName;
    public final String contentId;
    public final String contentType;
    public final EventHeader header;
    public final String errorCode;

    static {
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // The table has 14 entries, one per property, and the non-null ones sit at positions 0, 2,
        // 8 and 12.
        fieldSerializers = new LazyValue[]{LazyFactory.create(lazyMode, new PayloadSerializerProvider((byte) 6)), null, LazyFactory.create(lazyMode, new PayloadSerializerProvider((byte) 7)), null, null, null, null,
                null, LazyFactory.create(lazyMode, new PayloadSerializerProvider((byte) 8)), null, null, null, LazyFactory.create(lazyMode, new PayloadSerializerProvider((byte) 9)), null};
    }

    public VideoPlayerPayload(int seen, EventHeader header, String sessionId, PlayerInfo player, String playerVersion, Integer width, Integer height, String source, String title, StreamInfo stream, String eventName, String contentId, String contentType, QualityInfo quality, String errorCode) {
        // Bits 1 and 2 must both be set, e.g. seen 2 gives 3 & 2 = 2, so the missing-field
        // exception is raised.
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingFieldException(seen, 3, VideoPlayerPayloadSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises NullPointerException, so construction never
            // continues past a missing required field.
            throw null;
        }
        this.header = header;
        this.sessionId = sessionId;
        // Bits 4 through 8192 follow the parameter order from player to errorCode; a clear bit
        // forces null even when a non-null argument was passed, e.g. seen 3 with width 5 leaves
        // width null.
        if ((seen & 4) == 0) {
            this.player = null;
        } else {
            this.player = player;
        }
        if ((seen & 8) == 0) {
            this.playerVersion = null;
        } else {
            this.playerVersion = playerVersion;
        }
        if ((seen & 16) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen & 32) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen & 64) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seen & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 256) == 0) {
            this.stream = null;
        } else {
            this.stream = stream;
        }
        if ((seen & 512) == 0) {
            this.eventName = null;
        } else {
            this.eventName = eventName;
        }
        if ((seen & 1024) == 0) {
            this.contentId = null;
        } else {
            this.contentId = contentId;
        }
        if ((seen & 2048) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType;
        }
        if ((seen & 4096) == 0) {
            this.quality = null;
        } else {
            this.quality = quality;
        }
        if ((seen & 8192) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    @Override
    public final IdentityLookupEvent build(int i, long j) {
        // Each call builds a new VideoPlayerEvent over this payload and the two given values.
        return new VideoPlayerEvent(this, i, j);
    }
}
