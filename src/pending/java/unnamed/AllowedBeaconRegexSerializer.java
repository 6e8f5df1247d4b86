/*
 * Converts AllowedBeaconRegex values to and from kotlinx.serialization form with a descriptor of
 * two optional fields: ad at index 0 and adBreak at index 1. The static block builds the
 * descriptor once, and every call shares it. Decoding reads field indices from the decoder until
 * it is done, records each field it sees as a bit in a mask, and passes that mask with the values
 * to the AllowedBeaconRegex constructor. Encoding writes a field when it is non-null or when
 * composite.e reports true for the descriptor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AllowedBeaconRegexSerializer
implements f5a {
    public static final AllowedBeaconRegexSerializer INSTANCE = new AllowedBeaconRegexSerializer();
    @NotNull
    private static final voo descriptor;

    static {
        oel serialDescriptor = new oel("beam.adtech.domain.models.thirdparty.AdtechInstrumentation.AllowedBeaconRegex", INSTANCE, 2);
        // The second argument true marks the element optional, so input may leave out either
        // field.
        serialDescriptor.j("ad", true);
        serialDescriptor.j("adBreak", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the ad serializer first, then the adBreak
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.b(t50.a), BuiltinSerializersKt.b(r50.a)};
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo descriptor = AllowedBeaconRegexSerializer.descriptor;
        ur4 composite = decoder.c(descriptor);
        boolean reading = true;
        // Bit 1 means ad was read and bit 2 means adBreak was read, so input that holds only
        // adBreak ends with mask 2.
        int seenMask = 0;
        u50 ad = null;
        s50 adBreak = null;
        while (reading) {
            // A return of -1 means no elements remain, which ends the loop.
            int index = composite.w(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        adBreak = (s50) composite.n(descriptor, 1, r50.a, adBreak);
                        seenMask |= 2;
                        continue;
                    }
                    kh5.f(index);
                    return null;
                }
                ad = (u50) composite.n(descriptor, 0, t50.a, ad);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        // Ends the composite read only after the loop has consumed every element.
        composite.b(descriptor);
        return new AllowedBeaconRegex(seenMask, ad, adBreak);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object object) {
        AllowedBeaconRegex value = (AllowedBeaconRegex)object;
        s50 adBreak = value.adBreak;
        u50 ad = value.ad;
        voo descriptor = AllowedBeaconRegexSerializer.descriptor;
        wr4 composite = encoder.c(descriptor);
        // A null ad is left out of the output unless composite.e returns true, and adBreak follows
        // the same rule.
        if (composite.e(descriptor) || ad != null) {
            composite.q(descriptor, 0, t50.a, ad);
        }
        if (composite.e(descriptor) || adBreak != null) {
            composite.q(descriptor, 1, r50.a, adBreak);
        }
        composite.b(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }
}
