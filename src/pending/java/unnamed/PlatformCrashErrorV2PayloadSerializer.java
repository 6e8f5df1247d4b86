/*
 * kotlinx.serialization serializer for PlatformCrashErrorV2Payload with two elements: a required
 * err and an optional, nullable omd. The shared descriptor fixes the element names and indexes,
 * and childSerializers lists their serializers in the same index order. deserialize reads elements
 * in whatever order the decoder reports them and records which ones arrived. serialize always
 * writes err, and writes omd only under the condition below.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class PlatformCrashErrorV2PayloadSerializer implements GeneratedSerializer {

    public static final PlatformCrashErrorV2PayloadSerializer INSTANCE = new PlatformCrashErrorV2PayloadSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the addElement calls below, and each element's index
        // is the order of its call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.crash.PlatformCrashErrorV2Payload", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("err", false);
        // true registers omd as optional, so the input may omit it.
        pluginGeneratedSerialDescriptor.addElement("omd", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 uses the nullable wrapper, so an explicit null omd can be decoded and encoded.
        return new KSerializer[]{PlatformCrashErrorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlatformCrashOmdSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // bit mask of the elements that were read
        int seen = 0;
        PlatformCrashError platformCrashError = null;
        PlatformCrashOmd platformCrashOmd = null;
        while (decoding) {
            // A value of -1 signals that no elements remain. A repeated index is decoded again,
            // with the earlier value passed in as the previous value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    platformCrashError = (PlatformCrashError) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlatformCrashErrorSerializer.INSTANCE, platformCrashError);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is passed to SerialUtils.throwUnknownField,
                        // and null is returned if that call returns.
                        SerialUtils.throwUnknownField(index);
                        return null;
                    }
                    platformCrashOmd = (PlatformCrashOmd) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PlatformCrashOmdSerializer.INSTANCE, platformCrashOmd);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed into the payload along with the values; input with only err gives
        // seen = 1 and a null omd, and both elements give 3.
        return new PlatformCrashErrorV2Payload(seen, platformCrashError, platformCrashOmd);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlatformCrashErrorV2Payload payload = (PlatformCrashErrorV2Payload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        PlatformCrashErrorSerializer platformCrashErrorSerializer = PlatformCrashErrorSerializer.INSTANCE;
        PlatformCrashError platformCrashError = payload.err;
        PlatformCrashOmd platformCrashOmd = payload.omd;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, platformCrashErrorSerializer, platformCrashError);
        // omd is written when it is non-null or when compositeEncoder.e reports true for this
        // descriptor; otherwise a null omd is left out entirely.
        if (compositeEncoder.e(serialDescriptor) || platformCrashOmd != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PlatformCrashOmdSerializer.INSTANCE, platformCrashOmd);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }
}
