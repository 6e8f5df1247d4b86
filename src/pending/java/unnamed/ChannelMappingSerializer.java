/*
 * Encodes and decodes ChannelMapping values as a structure of three nullable strings, id, name and
 * streamValue, at element indices 0, 1 and 2. The static descriptor fixes those indices,
 * childSerializers lists one nullable string serializer per index in the same order, and
 * deserialize and serialize both read and write by those indices, so reordering any one of them
 * requires reordering all. Decoding also records which elements appeared and passes that mask to
 * the ChannelMapping constructor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for {@link ChannelMapping}, whose three fields are all nullable strings.
 */
public final class ChannelMappingSerializer implements GeneratedSerializer {
    public static final ChannelMappingSerializer INSTANCE = new ChannelMappingSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so static initialization has already assigned it
        // when it is passed here; each of the three elements is added with isOptional false.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.veltavo.adtech.sdk.kantar.KantarPluginConfig.ChannelMap.ChannelMapping", INSTANCE, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("streamValue", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChannelMappingSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit per element that was present in the input
        int seenMask = 0;
        String id = null;
        String name = null;
        String streamValue = null;
        // Loops until decodeElementIndex returns -1, the kotlinx DECODE_DONE marker, so elements
        // may arrive in any order or not at all. Example: input holding only id and streamValue
        // sets seenMask to 1 | 4 = 5 and leaves name null.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the element's previous value.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                    break;
                case 2:
                    streamValue = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, streamValue);
                    seenMask |= 4;
                    break;
                default:
                    // An index outside 0-2 goes to SerializationErrors.unknownIndex; if that call
                    // returns, the method yields null without calling endStructure.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new ChannelMapping(seenMask, id, name, streamValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChannelMapping mapping = (ChannelMapping) value;
        SerialDescriptor descriptor = ChannelMappingSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements are written every time, null or not, with no presence mask.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, mapping.id);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, mapping.name);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, mapping.streamValue);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied.
        return SerializerArrays.EMPTY;
    }
}
