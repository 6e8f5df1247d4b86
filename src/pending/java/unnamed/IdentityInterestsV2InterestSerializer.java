/*
 * Serializer for IdentityInterestsV2Interest with three fields: action at index 0, items at 1 and
 * actionTrigger at 2. The first two use serializers taken from the lazy entries in
 * IdentityInterestsV2Interest.CHILD_SERIALIZERS, and the third uses ParcelableFactory.INSTANCE.
 * deserialize collects whatever fields arrive plus a bit mask of those seen. serialize always
 * writes the first two fields and writes actionTrigger only in some cases.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityInterestsV2InterestSerializer implements f5a {
    public static final IdentityInterestsV2InterestSerializer INSTANCE;

    @NotNull
    private static final voo descriptor;

    static {
        IdentityInterestsV2InterestSerializer identityInterestsV2InterestSerializer = new IdentityInterestsV2InterestSerializer();
        INSTANCE = identityInterestsV2InterestSerializer;
        // actionTrigger is the only name registered with true, and it is the only field that
        // serialize may leave out.
        oel pluginDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests.IdentityInterestsV2Interest", identityInterestsV2InterestSerializer, 3);
        pluginDescriptor.j("action", false);
        pluginDescriptor.j("items", false);
        pluginDescriptor.j("actionTrigger", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The third entry is the result of BuiltinSerializersKt.b on ParcelableFactory.INSTANCE,
        // whereas deserialize and serialize pass ParcelableFactory.INSTANCE itself.
        return new KSerializer[]{(KSerializer) IdentityInterestsV2Interest.CHILD_SERIALIZERS[0].getValue(), (KSerializer) IdentityInterestsV2Interest.CHILD_SERIALIZERS[1].getValue(), BuiltinSerializersKt.b(ParcelableFactory.INSTANCE)};
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo serialDescriptor = descriptor;
        ur4 compositeDecoder = decoder.c(serialDescriptor);
        LazyHolder[] lazySerializers = IdentityInterestsV2Interest.CHILD_SERIALIZERS;
        boolean reading = true;
        // Bits 1, 2 and 4 mark action, items and actionTrigger; for example, input with only items
        // and actionTrigger gives mask 6.
        int mask = 0;
        IdentityInterestsV2ActionSerializer action = null;
        IdentityInterestsV2Item[] items = null;
        String actionTrigger = null;
        while (reading) {
            int index = compositeDecoder.w(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                action = (IdentityInterestsV2ActionSerializer) compositeDecoder.y(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), action);
                mask |= 1;
            } else if (index == 1) {
                items = (IdentityInterestsV2Item[]) compositeDecoder.y(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), items);
                mask |= 2;
            } else {
                // Index 2 reads actionTrigger through compositeDecoder.n rather than y. Any index
                // other than -1, 0, 1 or 2 goes to SerialUtils.throwUnknownIndex, and the null
                // return runs only if that call returns.
                if (index != 2) {
                    SerialUtils.throwUnknownIndex(index);
                    return null;
                }
                actionTrigger = (String) compositeDecoder.n(serialDescriptor, 2, ParcelableFactory.INSTANCE, actionTrigger);
                mask |= 4;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new IdentityInterestsV2Interest(mask, action, items, actionTrigger);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object obj) {
        IdentityInterestsV2Interest interest = (IdentityInterestsV2Interest) obj;
        // A null interest fails here with a NullPointerException before anything is written.
        interest.getClass();
        voo serialDescriptor = descriptor;
        wr4 compositeEncoder = encoder.c(serialDescriptor);
        KSerializer value = (KSerializer) IdentityInterestsV2Interest.CHILD_SERIALIZERS[0].getValue();
        IdentityInterestsV2ActionSerializer action = interest.action;
        String str = interest.actionTrigger;
        compositeEncoder.k(serialDescriptor, 0, value, action);
        compositeEncoder.k(serialDescriptor, 1, (KSerializer) IdentityInterestsV2Interest.CHILD_SERIALIZERS[1].getValue(), interest.items);
        // actionTrigger is written when it is non-null or when compositeEncoder.e on the
        // descriptor is true; a null trigger with a false check is left out entirely.
        if (compositeEncoder.e(serialDescriptor) || str != null) {
            compositeEncoder.q(serialDescriptor, 2, ParcelableFactory.INSTANCE, str);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.NO_SERIALIZERS;
    }
}
