/*
 * Serializer for legacy beacon content with two elements, streamType at index 0 and videoId at
 * index 1. deserialize takes elements in the order the decoder yields them, records each in a
 * presence mask and builds LegacyBeaconV1Content. serialize writes both elements in index order
 * through the same shared descriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LegacyBeaconContentSerializer implements f5a {

    public static final LegacyBeaconContentSerializer INSTANCE;

    @NotNull
    private static final voo descriptor;

    static {INSTANCE = new LegacyBeaconContentSerializer();
        oel pluginGeneratedSerialDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV1Content",INSTANCE, 2);
        // Registration order fixes indices 0 and 1, which childSerializers, deserialize and
        // serialize all rely on.
        pluginGeneratedSerialDescriptor.j("streamType", false);
        pluginGeneratedSerialDescriptor.j("videoId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: first the stream-type serializer from
        // LegacyBeaconV1Content, then p5q.a for videoId.
        KSerializer[] retval = new KSerializer[] {(KSerializer) LegacyBeaconV1Content.childSerializers[0].getValue(), p5q.a};
        return retval;
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        int decodeElementIndex;
        boolean reading = true;

        int i = 0;
        Object videoId = null;
        Object streamType = null;
        ur4 streamDecoder = decoder.c(descriptor);
        ivd[] serializers = LegacyBeaconV1Content.childSerializers;
        while (reading) {
            decodeElementIndex = streamDecoder.w(descriptor);
            // An index of -1 ends the loop, and 0 or 1 reads a field; any other index goes to
            // kh5.f and the method returns null.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        kh5.f(decodeElementIndex);
                        return null;
                    }
                    videoId = streamDecoder.i(descriptor, 1);
                    // Presence bits are 1 for streamType and 2 for videoId, so reading both gives
                    // i = 3, which the content constructor receives as its mask.
                    i |= 2;
                } else {
                    KSerializer kSerializer = (KSerializer) serializers[0].getValue();
                    // The previous streamType is passed back in, so a repeated index 0 gives the
                    // decoder the earlier value.
                    streamType = streamDecoder.y(descriptor, 0, kSerializer, streamType);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        streamDecoder.b(descriptor);
        return new LegacyBeaconV1Content(i,(LegacyBeaconV1StreamType) streamType, (String) videoId);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }

    @Override
    public final void serialize(wc8 encoder, Object obj) {
        LegacyBeaconV1Content value = (LegacyBeaconV1Content) obj;

        wr4 streamEncoder = encoder.c(descriptor);
        streamEncoder.k(descriptor, 0, (KSerializer) LegacyBeaconV1Content.childSerializers[0].getValue(), value.streamType);
        streamEncoder.p(descriptor, 1, value.videoId);
        streamEncoder.b(descriptor);
    }
}
