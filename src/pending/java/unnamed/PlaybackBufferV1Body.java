/*
 * Serializable body with a required buffer info and an optional buffer details value, both set
 * from a presence mask by the constructor.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1Details$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PlaybackBufferV1Body {
    @NotNull
    public static final PlaybackBufferV1Details$Companion Companion = new PlaybackBufferV1Details$Companion();
    public static final Lazy[] childSerializers;
    public final PlaybackBufferInfo bufferInfo;
    public final PlaybackBufferType bufferDetails;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // In PUBLICATION mode an initializer may run on several threads at once, and the first
        // value published is kept.
        childSerializers = new Lazy[]{LazyKt.lazy(mode, new SerializerProvider6((byte) 28)), LazyKt.lazy(mode, new SerializerProvider6((byte) 29))};
    }

    public PlaybackBufferV1Body(int i, PlaybackBufferInfo playbackBufferInfo, PlaybackBufferType playbackBufferType) {
        // Bit 0 must be set. For example, i = 2 fails here, i = 1 leaves bufferDetails null, and i
        // = 3 sets both fields.
        if (1 != (i & 1)) {
            SerializationHelper.throwMissingFieldException(i, 1, PlaybackBufferV1BodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bufferInfo = playbackBufferInfo;
        if ((i & 2) == 0) {
            this.bufferDetails = null;
            return;
        }
        this.bufferDetails = playbackBufferType;
    }
}
