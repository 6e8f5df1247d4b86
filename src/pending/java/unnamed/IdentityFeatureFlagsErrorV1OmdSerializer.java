/*
 * kotlinx.serialization serializer for IdentityFeatureFlagsErrorV1Omd, a structure with one
 * optional, nullable string element named "component". The shared INSTANCE holds a descriptor
 * built once in the static block. deserialize collects the element together with a presence mask,
 * and serialize omits a null element unless defaults are requested. ParcelableFactory.INSTANCE
 * serves as the element serializer in both directions.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityFeatureFlagsErrorV1OmdSerializer implements GeneratedSerializer {
    public static final IdentityFeatureFlagsErrorV1OmdSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        IdentityFeatureFlagsErrorV1OmdSerializer identityFeatureFlagsErrorV1OmdSerializer = new IdentityFeatureFlagsErrorV1OmdSerializer();
        INSTANCE = identityFeatureFlagsErrorV1OmdSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.IdentityFeatureFlagsErrorV1Omd", identityFeatureFlagsErrorV1OmdSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("component", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is ParcelableFactory.INSTANCE passed through
        // BuiltinSerializersKt.b.
        return new KSerializer[]{BuiltinSerializersKt.b(ParcelableFactory.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        int iDecodeElementIndex = 1;
        String str = null;
        int i = 0;
        // Reads element indexes until -1 marks the end; a missing "component" leaves str null and
        // bit 0 of i clear.
        while (iDecodeElementIndex != 0) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex2 == -1) {
                iDecodeElementIndex = 0;
            } else {
                // Only index 0 is defined; other indexes go to SerialUtils.throwUnknownIndex and
                // no object is returned.
                if (iDecodeElementIndex2 != 0) {
                    SerialUtils.throwUnknownIndex(iDecodeElementIndex2);
                    return null;
                }
                // The previous str is passed in as the old value, and the decoded string may
                // itself be null.
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, ParcelableFactory.INSTANCE, str);
                i |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask i is 1 when "component" was read and 0 otherwise.
        return new IdentityFeatureFlagsErrorV1Omd(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IdentityFeatureFlagsErrorV1Omd self = (IdentityFeatureFlagsErrorV1Omd) obj;
        // getClass forces a NullPointerException here if the object is null.
        self.getClass();
        String str = self.component;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // shouldEncodeElementDefault is asked about element 0; a non-null component is written
        // regardless of its answer.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || str != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, ParcelableFactory.INSTANCE, str);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
