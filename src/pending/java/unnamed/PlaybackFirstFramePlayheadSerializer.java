/*
 * Converts PlaybackFirstFrameRenderedV2Playhead to and from kotlinx.serialization formats as two
 * required doubles, contentPosition and streamPosition. The static block creates INSTANCE and then
 * a two-element descriptor. deserialize reads the doubles in any order, notes each in a bit mask
 * and passes the mask and values to the constructor, while serialize always writes both.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PlaybackFirstFramePlayheadSerializer implements GeneratedSerializer {
    @NotNull
    public static final PlaybackFirstFramePlayheadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // One double serializer serves both elements, in descriptor order.
        DoubleSerializer ds = DoubleSerializer.INSTANCE;
        return new KSerializer[] { ds, ds };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = PlaybackFirstFramePlayheadSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Positions start at 0.0 and stay there if an element is absent; the mask tells the
        // constructor which ones were read, so an input with only streamPosition gives mask 2.
        double contentPosition = 0.0;
        double streamPosition = 0.0;
        int mask = 0;
        boolean running = true;

        while (running) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop once the decoder has no more elements.
                case -1 -> running = false;
                case 0 -> {
                    contentPosition = dec.decodeDoubleElement(desc, 0);
                    mask |= 1;
                }
                case 1 -> {
                    streamPosition = dec.decodeDoubleElement(desc, 1);
                    mask |= 2;
                }
                default -> {
                    SerialUtils.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        dec.endStructure(desc);
        return new PlaybackFirstFrameRenderedV2Playhead(
                mask,
                contentPosition,
                streamPosition
        );
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlaybackFirstFrameRenderedV2Playhead obj = (PlaybackFirstFrameRenderedV2Playhead) value;
        // A null value throws a NullPointerException before encoding starts.
        Objects.requireNonNull(obj);
        SerialDescriptor desc = PlaybackFirstFramePlayheadSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Both doubles are written unconditionally, with no default check, matching their required
        // flags.
        enc.encodeDoubleElement(desc, 0, obj.contentPosition);
        enc.encodeDoubleElement(desc, 1, obj.streamPosition);
        enc.endStructure(desc);
    }

    @NotNull
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        // Created before the descriptor, which needs the serializer instance.
        final PlaybackFirstFramePlayheadSerializer instance = new PlaybackFirstFramePlayheadSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.firstframerendered.PlaybackFirstFrameRenderedV2Playhead",
                instance,
                2
        );
        // false marks each element as required in the input.
        d.addElement("contentPosition", false);
        d.addElement("streamPosition", false);
        descriptor = d;
    }
}
