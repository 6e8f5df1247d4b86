/*
 * Converts a seven-element playback error record to and from kotlinx.serialization encoders and
 * decoders, using one descriptor built at class load. The descriptor lists the elements by index:
 * 0 to 2 are required and 3 to 6 are optional, and childSerializers, deserialize and serialize all
 * use the same indexes. The serializers for elements 2, 4 and 6 come from the model's lazy
 * childSerializers array and are resolved with getValue() where they are used. deserialize reads
 * elements in whatever order the decoder yields them and records each one it sees in a bitmask.
 * serialize always writes the required elements and writes the optional ones only when needed.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PlaybackErrorV5Serializer implements GeneratedSerializer {

    public static final PlaybackErrorV5Serializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PlaybackErrorV5Serializer playbackErrorV5Serializer = new PlaybackErrorV5Serializer();
        INSTANCE = playbackErrorV5Serializer;
        // The element count 7 must equal the number of addElement calls below, and the order of
        // those calls fixes each element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV5Playback", playbackErrorV5Serializer, 7);
        pluginGeneratedSerialDescriptor.addElement("playbackId", false);
        pluginGeneratedSerialDescriptor.addElement("streamType", false);
        pluginGeneratedSerialDescriptor.addElement("trigger", false);
        // The true flag marks elements 3 to 6 as optional, and these are the elements that
        // serialize guards with null checks.
        pluginGeneratedSerialDescriptor.addElement("diagnosticId", true);
        pluginGeneratedSerialDescriptor.addElement("errorSubClassification", true);
        pluginGeneratedSerialDescriptor.addElement("retryCount", true);
        pluginGeneratedSerialDescriptor.addElement("retryType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = PlaybackPlaybackErrorErrorV5Playback.childSerializers;
        // Each array position equals its element index. Slots 3 to 6 are wrapped with getNullable
        // because those values may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = PlaybackPlaybackErrorErrorV5Playback.childSerializers;
        String playbackId = null;
        String streamType = null;
        PlaybackErrorTrigger trigger = null;
        String diagnosticId = null;
        PlaybackErrorSubClassification errorSubClassification = null;
        Integer retryCount = null;
        PlaybackRetryType retryType = null;
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int seenElements = 0;
        while (decoding) {
            // decodeElementIndex returns the next element's index, or -1 when the structure ends.
            // For example, reading elements 0, 1, 2 and 5 leaves seenElements = 1 | 2 | 4 | 32 =
            // 39.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    playbackId = input.decodeStringElement(serialDescriptor, 0);
                    seenElements |= 1;
                    continue;
                case 1:
                    streamType = input.decodeStringElement(serialDescriptor, 1);
                    seenElements |= 2;
                    continue;
                case 2:
                    // The current local is passed as the previous value, so if an element appears
                    // twice, the earlier value is available while the later one is decoded.
                    trigger = (PlaybackErrorTrigger) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), trigger);
                    seenElements |= 4;
                    continue;
                case 3:
                    diagnosticId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, diagnosticId);
                    seenElements |= 8;
                    continue;
                case 4:
                    errorSubClassification = (PlaybackErrorSubClassification) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), errorSubClassification);
                    seenElements |= 16;
                    continue;
                case 5:
                    retryCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, retryCount);
                    seenElements |= 32;
                    continue;
                case 6:
                    retryType = (PlaybackRetryType) input.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) childSerializers[6].getValue(), retryType);
                    seenElements |= 64;
                    continue;
                default:
                    // Any index other than -1 and 0 to 6 goes to SerializationErrors.unknownField.
                    // The null return is reached only if that call returns normally.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // For nullable elements, a null local looks the same whether the element was absent or was
        // decoded as null; the mask passed first tells the two cases apart.
        return new PlaybackPlaybackErrorErrorV5Playback(seenElements, playbackId, streamType, trigger, diagnosticId, errorSubClassification, retryCount, retryType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The object must be a PlaybackPlaybackErrorErrorV5Playback, or this cast throws
        // ClassCastException.
        PlaybackPlaybackErrorErrorV5Playback value = (PlaybackPlaybackErrorErrorV5Playback) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = PlaybackPlaybackErrorErrorV5Playback.childSerializers;
        output.encodeStringElement(serialDesc, 0, value.playbackId);
        output.encodeStringElement(serialDesc, 1, value.streamType);
        output.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), value.trigger);
        // An optional element is written when it is non-null or when the encoder asks for
        // defaults. For example, a null retryCount is left out unless shouldEncodeElementDefault
        // returns true.
        if (output.shouldEncodeElementDefault(serialDesc) || value.diagnosticId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.diagnosticId);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || value.errorSubClassification != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) childSerializers[4].getValue(), value.errorSubClassification);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || value.retryCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.retryCount);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || value.retryType != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, (KSerializer) childSerializers[6].getValue(), value.retryType);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so no type-parameter serializers are reported.
        return EmptyArrays.SERIALIZERS;
    }
}
