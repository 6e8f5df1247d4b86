/*
 * Serializes and deserializes IdentityOTPErrorV1Details, whose only element is flowName, through a
 * descriptor built once in the static block. deserialize records the elements it reads in a bit
 * mask and passes that mask to the details constructor. serialize writes flowName at index 0 only
 * when the check before it passes.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityOtpErrorV1DetailsSerializer implements GeneratedSerializer {
    public static final IdentityOtpErrorV1DetailsSerializer INSTANCE = new IdentityOtpErrorV1DetailsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor carries the class's serial name and an element count of 1, which matches
        // the single flowName element added next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Details", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("flowName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.b(ParcelableFactory.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.c(serialDescriptor);
        boolean z = true;
        // Bit 1 of i records that flowName was read. Input without flowName reaches the
        // constructor with mask 0 and a null string.
        int i = 0;
        while (z) {
            int w = c.w(serialDescriptor);
            // An index of -1 ends the loop, and index 0 reads flowName, passing in the value read
            // so far.
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                str = (String) c.n(serialDescriptor, 0, ParcelableFactory.INSTANCE, str);
                i |= 1;
            } else {
                // Any other index goes to unknownIndex, and deserialize returns null if that call
                // returns.
                SerialUtils.unknownIndex(w);
                return null;
            }
        }
        c.b(serialDescriptor);
        return new IdentityOTPErrorV1Details(i, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IdentityOTPErrorV1Details details = (IdentityOTPErrorV1Details) value;
        details.getClass();
        String flowName = details.flowName;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.c(serialDescriptor);
        // A null flowName is skipped unless the encoder call returns true for this descriptor.
        if (c.e(serialDescriptor) || flowName != null) {
            c.q(serialDescriptor, 0, ParcelableFactory.INSTANCE, flowName);
        }
        c.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
