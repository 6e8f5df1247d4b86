/*
 * Converts IdentityOtpErrorPayload to and from kotlinx.serialization formats as three elements: a
 * required err and the optional, nullable omd and otp. The static block creates INSTANCE and then
 * the descriptor that references it. deserialize reads elements in any order and marks each one in
 * a bit mask, which is passed with the values to the payload constructor. serialize always writes
 * err, but writes omd and otp only when they are non-null or when the format asks for defaults.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityOtpErrorPayloadSerializer implements GeneratedSerializer {
    @NotNull
    public static final IdentityOtpErrorPayloadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers are listed in descriptor order: err, omd, otp.
        KSerializer omdSerializer = BuiltinSerializersKt.b(OmdSerializer.INSTANCE);
        KSerializer otpSerializer = BuiltinSerializersKt.b(IdentityOtpErrorV1DetailsSerializer.INSTANCE);
        return new KSerializer[] {
                ErrSerializer.INSTANCE,
                omdSerializer,
                otpSerializer
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IdentityOtpErrorPayloadSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        int index;
        boolean running = true;
        // Bit 1 marks err, bit 2 omd and bit 4 otp; a payload with err and otp decodes with mask
        // 5.
        int mask = 0;
        ErrDetails err = null;
        Omd omd = null;
        IdentityOtpErrorV1Details otp = null;

        while (running) {
            index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // err is decoded with the non-nullable call, unlike omd and otp.
                    err = (ErrDetails) dec.decodeSerializableElement(descriptor, 0, ErrSerializer.INSTANCE, err);
                    mask |= 1;
                    break;
                case 1:
                    omd = (Omd) dec.decodeNullableSerializableElement(descriptor, 1, OmdSerializer.INSTANCE, omd);
                    mask |= 2;
                    break;
                case 2:
                    otp = (IdentityOtpErrorV1Details) dec.decodeNullableSerializableElement(descriptor, 2, IdentityOtpErrorV1DetailsSerializer.INSTANCE, otp);
                    mask |= 4;
                    break;
                default:
                    SerialUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        dec.endStructure(descriptor);
        return new IdentityOtpErrorPayload(mask, err, omd, otp);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IdentityOtpErrorPayload payload = (IdentityOtpErrorPayload) value;
        // A null value fails here with a NullPointerException before any structure is begun.
        Objects.requireNonNull(payload);
        SerialDescriptor descriptor = IdentityOtpErrorPayloadSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        ErrSerializer errSerializer = ErrSerializer.INSTANCE;
        ErrDetails err = payload.err;
        IdentityOtpErrorV1Details otp = payload.otp;
        Omd omd = payload.omd;
        // err is always written because the descriptor marks it as required.
        enc.encodeSerializableElement(descriptor, 0, errSerializer, err);
        // omd is left out when null unless shouldEncodeElementDefault says that defaults must be
        // written.
        if (enc.shouldEncodeElementDefault(descriptor) || omd != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, OmdSerializer.INSTANCE, omd);
        }
        if (enc.shouldEncodeElementDefault(descriptor) || otp != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, IdentityOtpErrorV1DetailsSerializer.INSTANCE, otp);
        }
        enc.endStructure(descriptor);
    }

    @NotNull
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        // The instance is created first because the descriptor constructor takes it.
        final IdentityOtpErrorPayloadSerializer self = new IdentityOtpErrorPayloadSerializer();
        INSTANCE = self;
        // The element count 3 matches the three addElement calls and the indices 0 to 2.
        final PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Payload",
                self,
                3
        );
        // The flag is isOptional: only err must be present in the input.
        d.addElement("err", false);
        d.addElement("omd", true);
        d.addElement("otp", true);
        descriptor = d;
    }
}
