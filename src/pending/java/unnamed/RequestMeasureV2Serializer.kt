/*
 * Serializes RequestMeasureV2 as five elements in a fixed order. payload, sessionOrder and
 * deviceOccurredAt are required, and eventType and sessionUpdate are optional. Decoding collects
 * whatever elements arrive into locals and passes them, together with a bitmask of the fields
 * seen, to the RequestMeasureV2 constructor. Encoding always writes the three required elements
 * and omits each optional string when it equals its fixed default, unless the format asks for
 * defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RequestMeasureV2Serializer : GeneratedSerializer<RequestMeasureV2> {
    /**
     * The element indices here must match the order in childSerializers and the indices used in
     * deserialize and serialize. The boolean argument marks an element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.request.measure.RequestMeasureV2",
            RequestMeasureV2Serializer,
            5,
        ).apply {
            addElement("payload", false)
            addElement("sessionOrder", false)
            addElement("deviceOccurredAt", false)
            addElement("eventType", true)
            addElement("sessionUpdate", true)
        }

    /**
     * Returns one serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MeasureSerializer,
            Int.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RequestMeasureV2 {
        val descriptor = RequestMeasureV2Serializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read. For example, reading only payload and sessionOrder
        // gives 1 or 2 = 3, and reading all five elements gives 31.
        var seen = 0
        var payload: RequestMeasurePayload? = null
        // These zero and null starting values do not show whether a field was present; only seen
        // records that.
        var sessionOrder = 0
        var deviceOccurredAt = 0L
        var eventType: String? = null
        var sessionUpdate: String? = null
        var done = false
        while (!done) {
            // -1 means the decoder has no more elements. Elements may arrive in any order, and if
            // one repeats, the later read replaces the earlier value.
            when (val field = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    // The previous payload is passed in as the old value, so the decoder may merge
                    // a repeated payload element into it.
                    payload = compositeDecoder.decodeSerializableElement(descriptor, 0, MeasureSerializer, payload)
                    seen = seen or 1
                }
                1 -> {
                    sessionOrder = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    deviceOccurredAt = compositeDecoder.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    eventType = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    sessionUpdate = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(field)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return RequestMeasureV2(
            seen,
            payload,
            sessionOrder,
            deviceOccurredAt,
            eventType,
            sessionUpdate,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RequestMeasureV2,
    ) {
        val descriptor = RequestMeasureV2Serializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, MeasureSerializer, value.payload)
        compositeEncoder.encodeIntElement(descriptor, 1, value.sessionOrder)
        compositeEncoder.encodeLongElement(descriptor, 2, value.deviceOccurredAt)
        // eventType is written when the format asks for defaults or when it differs from its fixed
        // default string, so a value equal to that default is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.eventType != "beam.events.request.measure_2.1") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.eventType)
        }

        // sessionUpdate follows the same rule, with CONTINUE as its default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.sessionUpdate != "CONTINUE") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.sessionUpdate)
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * RequestMeasureV2 takes no type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptyArrays.serializers
    }
}
