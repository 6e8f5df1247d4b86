/*
 * Serializable holder of a required primary buffer state and an optional secondary context that
 * defaults to null; the mask constructor enforces that split.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3Details$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PlaybackBufferDetails {

    @NotNull
    public static final PlaybackBufferV3Details$Companion Companion = new PlaybackBufferV3Details$Companion();
    public static final KSerializer[] serializers;
    public final PlaybackBufferState primary;
    public final PlaybackBufferContext secondary;

    static {
        ClassificationKind mode = ClassificationKind.PUBLICATION;
        serializers = new KSerializer[]{ClassifierFactory.create(mode, new SerializerInitializer((byte) 19)), ClassifierFactory.create(mode, new SerializerInitializer((byte) 20))};
    }

    public PlaybackBufferDetails(int seenMask, PlaybackBufferState primary, PlaybackBufferContext secondary) {
        // Bit 1 marks primary as decoded and must be set; e.g. mask 2 alone fails, while mask 1
        // builds an instance with secondary null.
        if (1 != (seenMask & 1)) {
            SerializationHelper.throwMissingFields(seenMask, 1, PlaybackBufferDetailsSerializer.INSTANCE.getDescriptor());
            // throw null turns a return from the helper into a NullPointerException.
            throw null;
        }
        this.primary = primary;
        if ((seenMask & 2) == 0) {
            this.secondary = null;
        } else {
            this.secondary = secondary;
        }
    }
}
