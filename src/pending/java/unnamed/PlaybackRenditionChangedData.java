/*
 * Serializable record of a stream ID, rendition ID, bitrate, width, height, optional codec and
 * optional detail. One constructor is driven by a presence bitmask from deserialization and the
 * other builds the record directly.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.renditionchanged.PlaybackRenditionChangedV1Stream$Companion;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PlaybackRenditionChangedData
{
    @NotNull
    public static final PlaybackRenditionChangedV1Stream$Companion Companion;
    /**
     * Per-field serializer table in field order; only the detail slot, index 6, has one, created
     * lazily from ChildSerializerProviders kind 19 in PUBLICATION mode.
     */
    public static final Lazy[] serializers;
    public final int streamId;
    public final String renditionId;
    public final double bitrate;
    public final int width;
    public final int height;
    public final String codec;
    public final RenditionDetail detail;
    
    static {
        Companion = new PlaybackRenditionChangedV1Stream$Companion();
        serializers = new Lazy[] { null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProviders((byte) 19)) };
    }

    // Deserialization constructor: the first five fields are required, codec and detail are optional.
    public PlaybackRenditionChangedData(final int seen, final int streamId, final String s, final double bitrate, final int width, final int height, final String codec, final RenditionDetail detail) {
        // Bits 0 to 4, mask 31, must all be set. Example: seen 0x5f keeps detail but nulls codec,
        // while seen 0x0f throws through throwMissingFieldException.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PlaybackRenditionChangedDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.streamId = streamId;
        this.renditionId = s;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        if ((seen & 0x20) == 0) {
            this.codec = null;
        }
        else {
            this.codec = codec;
        }
        if ((seen & 0x40) == 0) {
            this.detail = null;
            return;
        }
        this.detail = detail;
    }
    
    public PlaybackRenditionChangedData(final int streamId, final String s, final double bitrate, final int width, final int height, final String codec, final RenditionDetail detail) {
        // Only renditionId is checked for null here; codec and detail may be null.
        Objects.requireNonNull(s);
        this.streamId = streamId;
        this.renditionId = s;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.codec = codec;
        this.detail = detail;
    }
}
