/*
 * Serializes a playback error's player details. These are an ad type, three required strings (cdn
 * type, playback id, stream type) and two optional nullable fields: an error subclassification and
 * retry data. A descriptor with six indexed elements is built once in the static block.
 * deserialize(), serialize() and childSerializers() all address fields by those indexes. The ad
 * type's serializer is taken from entry 0 of a lazy array on PlaybackErrorPlayer, and decoding
 * passes a field-presence bit mask to the PlaybackErrorPlayer constructor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class PlaybackErrorPlayerSerializer implements GeneratedTypeSerializer {
    public static final PlaybackErrorPlayerSerializer INSTANCE;
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        PlaybackErrorPlayerSerializer playbackErrorPlayerSerializer = new PlaybackErrorPlayerSerializer();
        INSTANCE = playbackErrorPlayerSerializer;
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV1Player", playbackErrorPlayerSerializer, 6);
        // The order of the addElement calls fixes indexes 0 to 5; only the last two are marked
        // optional.
        generatedDescriptor.addElement("adType", false);
        generatedDescriptor.addElement("cdnType", false);
        generatedDescriptor.addElement("playbackId", false);
        generatedDescriptor.addElement("streamType", false);
        generatedDescriptor.addElement("errorSubClassification", true);
        generatedDescriptor.addElement("retry", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        // Entry 0 of this array supplies the ad type serializer, resolved through getValue() at
        // each use.
        LazyValue[] lazySerializers = PlaybackErrorPlayer.$childSerializers;
        PlaybackErrorAdType playbackErrorAdType = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        PlaybackErrorRetry playbackErrorRetry = null;
        boolean z = true;
        int i = 0;
        // Reads elements in whatever order the input gives until the decoder returns -1.
        while (z) {
            int decodeElementIndex = structureDecoder.decodeElementIndex(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    playbackErrorAdType = (PlaybackErrorAdType) structureDecoder.decodeSerializableElement(typeDescriptor, 0, (ValueSerializer) lazySerializers[0].getValue(), playbackErrorAdType);
                    // Each field sets its own bit, from 1 for adType up to 32 for retry. For
                    // example, input with the four required fields and neither optional field
                    // yields 1+2+4+8 = 15.
                    i |= 1;
                    break;
                case 1:
                    str = structureDecoder.decodeStringElement(typeDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = structureDecoder.decodeStringElement(typeDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = structureDecoder.decodeStringElement(typeDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // errorSubClassification goes through the nullable path, so an explicit null
                    // is accepted here, unlike the three plain string fields.
                    str4 = (String) structureDecoder.decodeNullableSerializableElement(typeDescriptor, 4, TextSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    playbackErrorRetry = (PlaybackErrorRetry) structureDecoder.decodeNullableSerializableElement(typeDescriptor, 5, PlaybackErrorRetrySerializer.INSTANCE, playbackErrorRetry);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported as unknown, and no object is built.
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        return new PlaybackErrorPlayer(i, playbackErrorAdType, str, str2, str3, str4, playbackErrorRetry);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PlaybackErrorPlayer playbackErrorPlayer = (PlaybackErrorPlayer) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        // The four required fields are always written, in index order.
        structureEncoder.encodeSerializableElement(typeDescriptor, 0, (ValueSerializer) PlaybackErrorPlayer.$childSerializers[0].getValue(), playbackErrorPlayer.adType);
        structureEncoder.encodeStringElement(typeDescriptor, 1, playbackErrorPlayer.cdnType);
        structureEncoder.encodeStringElement(typeDescriptor, 2, playbackErrorPlayer.playbackId);
        structureEncoder.encodeStringElement(typeDescriptor, 3, playbackErrorPlayer.streamType);
        // Each optional field is skipped when null, unless the encoder asks for default values to
        // be written.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor) || playbackErrorPlayer.errorSubClassification != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 4, TextSerializer.INSTANCE, playbackErrorPlayer.errorSubClassification);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor) || playbackErrorPlayer.retry != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 5, PlaybackErrorRetrySerializer.INSTANCE, playbackErrorPlayer.retry);
        }
        structureEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazySerializers = PlaybackErrorPlayer.$childSerializers;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Positions must line up with the descriptor: the three required strings share the plain
        // string serializer, while indexes 4 and 5 are wrapped as nullable.
        return new ValueSerializer[]{(ValueSerializer) lazySerializers[0].getValue(), textSerializer, textSerializer, textSerializer, BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(PlaybackErrorRetrySerializer.INSTANCE)};
    }
}
