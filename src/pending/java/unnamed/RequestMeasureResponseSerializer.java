/*
 * kotlinx.serialization serializer for RequestMeasureResponse with three elements, tracked by mask
 * bits 1, 2 and 4: a required deviceReceivedAt long, and optional nullable errorCodes and
 * statusCode. Decoding collects elements in any order, then passes the mask and the values to the
 * response's mask constructor. Encoding always writes deviceReceivedAt and omits a null optional
 * element unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RequestMeasureResponseSerializer implements GeneratedSerializer {

    public static final RequestMeasureResponseSerializer INSTANCE = new RequestMeasureResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.request.measure.RequestMeasureV2Response", INSTANCE, 3);
        descriptorBuilder.addElement("deviceReceivedAt", false);
        descriptorBuilder.addElement("errorCodes", true);
        descriptorBuilder.addElement("statusCode", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both optional elements are wrapped as nullable; errorCodes uses slot 1 of
        // RequestMeasureResponse.CHILD_SERIALIZERS, read through getValue.
        KSerializer errorCodesSerializer = BuiltinSerializersKt.getNullable((KSerializer) RequestMeasureResponse.CHILD_SERIALIZERS[1].getValue());
        KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, errorCodesSerializer, statusCodeSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] lazySerializers = RequestMeasureResponse.CHILD_SERIALIZERS;
        int seenMask = 0;
        // Absent elements reach the constructor as 0 or null, and the mask tells it which ones
        // were actually read.
        long deviceReceivedAt = 0;
        RequestMeasureErrorCode[] errorCodes = null;
        Integer statusCode = null;
        boolean reading = true;
        // Runs until decodeElementIndex returns -1; e.g. input holding deviceReceivedAt and
        // statusCode ends with seenMask 1|4 = 5.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 goes to unknownField, and decoding
                            // stops with a null result.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, statusCode);
                        seenMask |= 4;
                    } else {
                        // The previously decoded array is passed along, so the decoder decides how
                        // a repeated errorCodes key is handled.
                        errorCodes = (RequestMeasureErrorCode[]) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), errorCodes);
                        seenMask |= 2;
                    }
                } else {
                    deviceReceivedAt = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RequestMeasureResponse(seenMask, deviceReceivedAt, errorCodes, statusCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestMeasureResponse response = (RequestMeasureResponse) value;
        // Fails on a null value; a value of another type has already failed at the cast with
        // ClassCastException.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] lazySerializers = RequestMeasureResponse.CHILD_SERIALIZERS;
        // deviceReceivedAt is written unconditionally, even when it is 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, response.deviceReceivedAt);
        // A null errorCodes or statusCode is left out entirely; when the encoder asks for
        // defaults, null is written instead.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || response.errorCodes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), response.errorCodes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || response.statusCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, response.statusCode);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
