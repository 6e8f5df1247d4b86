/*
 * kotlinx.serialization serializer for a structure with one optional boolean element named
 * "enabled". The shared INSTANCE holds a descriptor built once in the static block. deserialize
 * reads elements by index until the decoder reports the end, and serialize writes the element only
 * when needed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GoogleWhyThisAdSerializer implements GeneratedSerializer {
    public static final GoogleWhyThisAdSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        GoogleWhyThisAdSerializer googleWhyThisAdSerializer = new GoogleWhyThisAdSerializer();
        INSTANCE = googleWhyThisAdSerializer;
        // The descriptor carries the serial name and expects one element; the true passed to
        // addElement marks "enabled" as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("beam.adtech.domain.models.thirdparty.GoogleWhyThisAd", googleWhyThisAdSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        int iDecodeElementIndex = 1;
        boolean zDecodeBooleanElement = false;
        int i = 0;
        // Loops until decodeElementIndex returns -1, which ends the structure, so an absent
        // element leaves the value false and the mask 0.
        while (iDecodeElementIndex != 0) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex2 == -1) {
                iDecodeElementIndex = 0;
            } else {
                // Only index 0 exists; any other index is handed to SerialUtils.throwUnknownIndex
                // and no object is returned.
                if (iDecodeElementIndex2 != 0) {
                    SerialUtils.throwUnknownIndex(iDecodeElementIndex2);
                    return null;
                }
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                // Bit 0 of i records that "enabled" was present; the mask goes to the model's
                // constructor along with the value.
                i |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new GoogleWhyThisAd(i, zDecodeBooleanElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GoogleWhyThisAd self = (GoogleWhyThisAd) obj;
        // Calling getClass dereferences self, so a null value fails here with NullPointerException
        // before anything is written.
        self.getClass();
        boolean zBooleanValue = self.enabled;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // A true value is always written; false is written only when the encoder asks for default
        // values to be encoded.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || zBooleanValue) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 0, zBooleanValue);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
