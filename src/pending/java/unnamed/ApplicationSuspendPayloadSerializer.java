/*
 * Handles a payload type with no elements: the descriptor declares zero of them, so serialize
 * writes an empty structure and deserialize expects the decoder to report the end at once. The
 * single INSTANCE and its descriptor are created together in the static block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ApplicationSuspendPayloadSerializer implements GeneratedSerializer {
    public static final ApplicationSuspendPayloadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ApplicationSuspendPayloadSerializer applicationSuspendPayloadSerializer = new ApplicationSuspendPayloadSerializer();
        INSTANCE = applicationSuspendPayloadSerializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.application.suspend.ApplicationSuspendV1Payload", applicationSuspendPayloadSerializer, 0);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ApplicationSuspendPayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Only one index is read; with no elements, any value other than -1 is unexpected.
        int i = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (i == -1) {
            compositeDecoder.endStructure(serialDescriptor);
            // A fresh payload with no data is returned on each call.
            return new ApplicationSuspendV1Payload();
        } else {
            // On this path endStructure is skipped, and null is returned after throwUnknownIndex.
            SerialUtils.throwUnknownIndex(i);
            return null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApplicationSuspendV1Payload applicationSuspendV1Payload = (ApplicationSuspendV1Payload) value;
        if (applicationSuspendV1Payload == null) {
            // A null value fails here with a NullPointerException from getClass.
            applicationSuspendV1Payload.getClass();
        } else {
            SerialDescriptor serialDescriptor = ApplicationSuspendPayloadSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is empty, matching the zero elements in the descriptor.
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
