/*
 * Serializer for IdentitySessionSyncErrorV1Error, whose six fields are indexed 0 to 5:
 * classification, scope, stackTrace, binaryImages, message and id. The descriptor is built once in
 * the static block, and childSerializers, deserialize and serialize all follow the same index
 * order. Classification and scope take their serializers from the model's shared lazySerializers
 * array. deserialize gathers fields into locals plus a bit mask passed to the model's constructor,
 * while serialize always writes the first three fields and the last three only under the
 * conditions noted below.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class IdentitySessionSyncErrorV1ErrorSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so INSTANCE is already set when the block passes it to the
     * descriptor; moved below, null would be passed.
     */
    public static final IdentitySessionSyncErrorV1ErrorSerializer INSTANCE = new IdentitySessionSyncErrorV1ErrorSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Field names are registered in index order, and every numeric index used elsewhere in the
        // class must match this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.sessionsync.IdentitySessionSyncErrorV1Error", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.j("classification", false);
        pluginGeneratedSerialDescriptor.j("scope", false);
        pluginGeneratedSerialDescriptor.j("stackTrace", false);
        pluginGeneratedSerialDescriptor.j("binaryImages", true);
        pluginGeneratedSerialDescriptor.j("message", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = IdentitySessionSyncErrorV1Error.lazySerializers;
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = (KSerializer) lazySerializers[0].getValue();
        serializers[1] = (KSerializer) lazySerializers[1].getValue();
        StringSerializer stringSerializer = StringSerializer.a;
        serializers[2] = stringSerializer;
        // Slots 3 and 4, binaryImages and message, are wrapped by BuiltinSerializersKt.b, while
        // stackTrace and id use the plain string serializer.
        serializers[3] = BuiltinSerializersKt.b(stringSerializer);
        serializers[4] = BuiltinSerializersKt.b(stringSerializer);
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.c(serialDescriptor);
        LazyValue[] lazySerializers = IdentitySessionSyncErrorV1Error.lazySerializers;
        boolean reading = true;
        // Each field read sets its own bit: classification 1, scope 2, stackTrace 4, binaryImages
        // 8, message 16, id 32. Input holding only the first three fields yields 7, and all six
        // yield 63.
        int mask = 0;
        IdentitySessionSyncErrorV1Classification classification = null;
        IdentitySessionSyncErrorV1Scope scope = null;
        String stackTrace = null;
        String binaryImages = null;
        String message = null;
        String id = null;
        while (reading) {
            int index = input.w(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    classification = (IdentitySessionSyncErrorV1Classification) input.y(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), classification);
                    mask |= 1;
                    continue;
                case 1:
                    scope = (IdentitySessionSyncErrorV1Scope) input.y(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), scope);
                    mask |= 2;
                    continue;
                case 2:
                    stackTrace = input.i(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    binaryImages = (String) input.n(serialDescriptor, 3, StringSerializer.a, binaryImages);
                    mask |= 8;
                    continue;
                case 4:
                    message = (String) input.n(serialDescriptor, 4, StringSerializer.a, message);
                    mask |= 16;
                    continue;
                case 5:
                    id = input.i(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                // Any index outside 0 to 5 is reported through SerializerErrors.unknownField, and
                // null is returned if that call returns.
                default:
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        input.b(serialDescriptor);
        // Fields absent from the input are still null here.
        return new IdentitySessionSyncErrorV1Error(mask, classification, scope, stackTrace, binaryImages, message, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IdentitySessionSyncErrorV1Error self = (IdentitySessionSyncErrorV1Error) obj;
        IdentitySessionSyncErrorV1Classification classification = self.classification;
        IdentitySessionSyncErrorV1Scope scope = self.scope;
        String stackTrace = self.stackTrace;
        String binaryImages = self.binaryImages;
        String message = self.message;
        String id = self.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.c(serialDescriptor);
        LazyValue[] lazySerializers = IdentitySessionSyncErrorV1Error.lazySerializers;
        output.k(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), classification);
        output.k(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), scope);
        output.p(serialDescriptor, 2, stackTrace);
        // binaryImages and message are written when output.e returns true for this descriptor or
        // the value is non-null, so with e false a null value is left out.
        if (output.e(serialDescriptor) || binaryImages != null) {
            output.q(serialDescriptor, 3, StringSerializer.a, binaryImages);
        }
        if (output.e(serialDescriptor) || message != null) {
            output.q(serialDescriptor, 4, StringSerializer.a, message);
        }
        // id is compared with IdentitySessionSyncErrorV1Error.defaultId rather than null: with e
        // false, an id equal to defaultId is not written.
        if (output.e(serialDescriptor) || !Helpers.areEqual(IdentitySessionSyncErrorV1Error.defaultId, id)) {
            output.p(serialDescriptor, 5, id);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.serializers;
    }
}
