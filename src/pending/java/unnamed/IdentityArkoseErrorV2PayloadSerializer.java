/*
 * Encodes and decodes a three-element error payload through the kotlinx serialization interfaces.
 * The static block creates INSTANCE and a descriptor in which element 0 is required and elements 1
 * and 2 are optional. Element 0 uses a non-null ErrorData serializer. Elements 1 and 2 are read as
 * nullable and written only under the condition in serialize, and childSerializers wraps their
 * serializers as nullable in the same index order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class IdentityArkoseErrorV2PayloadSerializer implements GeneratedSerializer {
    public static final IdentityArkoseErrorV2PayloadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        IdentityArkoseErrorV2PayloadSerializer identityArkoseErrorV2PayloadSerializer = new IdentityArkoseErrorV2PayloadSerializer();
        INSTANCE = identityArkoseErrorV2PayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.arkose.IdentityArkoseErrorV2Payload", identityArkoseErrorV2PayloadSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("err", false);
        // true marks this element optional, so a stream may leave it out.
        pluginGeneratedSerialDescriptor.addElement("arkose", true);
        pluginGeneratedSerialDescriptor.addElement("", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = IdentityArkoseErrorV2PayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ErrorData errorData = null;
        ExtraData extraData = null;
        // This is a presence mask: bit 0, 1 or 2 is set as element 0, 1 or 2 is read, so a stream
        // with only element 0 gives 1. The mask is passed to the payload constructor.
        int  i = 0;
        boolean  z = true;
        ArkoseData arkoseData = null;
        while (z) {
            int i2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                errorData = (ErrorData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ErrorDataSerializer.INSTANCE, errorData);
                i |= 1;
            } else if (i2 == 1) {
                // The nullable variant lets the stream carry an explicit null for this element.
                arkoseData = (ArkoseData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ArkoseDataSerializer.INSTANCE, arkoseData);
                i |= 2;
            } else if (i2 == 2) {
                extraData = (ExtraData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ExtraDataSerializer.INSTANCE, extraData);
                i |= 4;
            } else {
                // Any index above 2 goes to throwUnknownIndex, and null is returned without
                // endStructure.
                SerialUtils.throwUnknownIndex(i2);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new IdentityArkoseErrorV2Payload(i, errorData, arkoseData, extraData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IdentityArkoseErrorV2Payload identityArkoseErrorV2Payload = (IdentityArkoseErrorV2Payload) value;
        if (identityArkoseErrorV2Payload == null) {
            identityArkoseErrorV2Payload.getClass();
        } else {
            SerialDescriptor serialDescriptor = IdentityArkoseErrorV2PayloadSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element 0 is always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ErrorDataSerializer.INSTANCE, identityArkoseErrorV2Payload.err);
            // Element 1 is skipped when its value is null and e returns false; otherwise it is
            // written, even if it is null.
            if (compositeEncoder.e(serialDescriptor) || identityArkoseErrorV2Payload.arkose != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ArkoseDataSerializer.INSTANCE, identityArkoseErrorV2Payload.arkose);
            }
            // Element 2 follows the same rule as element 1.
            if (compositeEncoder.e(serialDescriptor) || identityArkoseErrorV2Payload.extra != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ExtraDataSerializer.INSTANCE, identityArkoseErrorV2Payload.extra);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps each serializer so that null is accepted, matching the nullable decode
        // and encode calls.
        KSerializer arkoseSerializer = BuiltinSerializersKt.getNullable(ArkoseDataSerializer.INSTANCE);
        KSerializer extraSerializer = BuiltinSerializersKt.getNullable(ExtraDataSerializer.INSTANCE);
        return new KSerializer[]{ErrorDataSerializer.INSTANCE, arkoseSerializer, extraSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
