/*
 * Encodes and decodes an identity token error payload with two fields: err, which is required, and
 * omd, which is optional and nullable. It does this through a descriptor built once in the static
 * block. deserialize(), serialize() and childSerializers() all address the fields by the
 * descriptor's indexes 0 and 1, so their order must match across all three. Decoding records which
 * fields arrived in a bit mask and passes that mask to the payload constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class IdentityTokenErrorV1PayloadSerializer implements GeneratedTypeSerializer {
    public static final IdentityTokenErrorV1PayloadSerializer INSTANCE;
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        IdentityTokenErrorV1PayloadSerializer identityTokenErrorV1PayloadSerializer = new IdentityTokenErrorV1PayloadSerializer();
        INSTANCE = identityTokenErrorV1PayloadSerializer;
        // Two elements; the second addElement argument marks optionality, so err must be present
        // and omd may be absent.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.token.IdentityTokenErrorV1Payload", identityTokenErrorV1PayloadSerializer, 2);
        generatedDescriptor.addElement("err", false);
        generatedDescriptor.addElement("omd", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        int i = 0;
        IdentityTokenErr identityTokenErr = null;
        IdentityTokenOmd identityTokenOmd = null;
        boolean z = true;
        while (z) {
            // A result of -1 ends the loop. Elements may arrive in any order, so each case sets
            // its own bit: 1 for err, 2 for omd. For example, input carrying only err yields mask
            // 1.
            int decodeElementIndex = structureDecoder.decodeElementIndex(typeDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    identityTokenErr = (IdentityTokenErr) structureDecoder.decodeSerializableElement(typeDescriptor, 0, IdentityTokenErrSerializer.INSTANCE, identityTokenErr);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 is reported as an unknown field, and no payload
                    // is built.
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
                } else {
                    identityTokenOmd = (IdentityTokenOmd) structureDecoder.decodeNullableSerializableElement(typeDescriptor, 1, IdentityTokenOmdSerializer.INSTANCE, identityTokenOmd);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        return new IdentityTokenErrorV1Payload(i, identityTokenErr, identityTokenOmd);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        IdentityTokenErrorV1Payload identityTokenErrorV1Payload = (IdentityTokenErrorV1Payload) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        structureEncoder.encodeSerializableElement(typeDescriptor, 0, IdentityTokenErrSerializer.INSTANCE, identityTokenErrorV1Payload.err);
        // omd is written only when the encoder asks for defaults or when omd is non-null, so a
        // null omd is normally omitted from the output.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor) || identityTokenErrorV1Payload.omd != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 1, IdentityTokenOmdSerializer.INSTANCE, identityTokenErrorV1Payload.omd);
        }
        structureEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[2];
        serializers[0] = IdentityTokenErrSerializer.INSTANCE;
        // omd's serializer is wrapped as nullable to match the nullable decode and encode calls
        // used for index 1.
        serializers[1] = BuiltinSerializersKt.getNullable(IdentityTokenOmdSerializer.INSTANCE);
        return serializers;
    }
}
