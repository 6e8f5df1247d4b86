/*
 * Converts IdentityExtraMemberErrorV2 to and from a kotlinx.serialization format with a
 * five-element descriptor. The order of the elements fixes the indices 0 to 4, which the child
 * serializers, the decode loop and the encode calls all share. Decoding records in a bit mask
 * which elements arrived. Encoding skips the two optional strings when they hold their literal
 * defaults, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object IdentityExtraMemberErrorSerializer : GeneratedSerializer<IdentityExtraMemberErrorV2> {

    /**
     * The descriptor is built with a capacity of 5. The three required elements come first, and
     * eventType and sessionUpdate are optional, so input may leave them out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.extramember.IdentityExtraMemberErrorV2",
            this,
            5).apply {
            addElement("payload", isOptional = false)
            addElement("sessionOrder", isOptional = false)
            addElement("deviceOccurredAt", isOptional = false)
            addElement("eventType", isOptional = true)
            addElement("sessionUpdate", isOptional = true)
        }

    /**
     * The order must match the descriptor indices: payload, Int, Long, String, String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(PayloadSerializer,
            Int.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer())

    /**
     * Elements may arrive in any order. Each index is decoded once per occurrence until
     * DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): IdentityExtraMemberErrorV2 =
        decoder.decodeStructure(descriptor) {
            // Each element sets one bit: payload 1, sessionOrder 2, deviceOccurredAt 4, eventType
            // 8, sessionUpdate 16. For example, input with only the three required fields yields
            // 7.
            var bitMask0 = 0
            var local0: Payload? = null
            var local1: Int = 0
            var local2: Long = 0
            var local3: String? = null
            var local4: String? = null
            var endOfInput = false
            while (!endOfInput) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        endOfInput = true
                    }
                    0 -> {
                        // The previous value is passed in, so a repeated payload key is decoded
                        // with the earlier result as its old value.
                        local0 = decodeSerializableElement(descriptor, 0, PayloadSerializer, local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = decodeLongElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        local4 = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Elements that were never seen stay null or zero here, and the seen1 mask tells the
            // constructor which ones were actually read.
            return@decodeStructure IdentityExtraMemberErrorV2(
                seen1 = bitMask0,
                payload = local0,
                sessionOrder = local1,
                deviceOccurredAt = local2,
                eventType = local3,
                sessionUpdate = local4
            )
        }

    override fun serialize(encoder: Encoder,
        value: IdentityExtraMemberErrorV2) = encoder.encodeStructure(descriptor) {

        encodeSerializableElement(descriptor, 0, PayloadSerializer, value.payload)
        encodeIntElement(descriptor, 1, value.sessionOrder)
        encodeLongElement(descriptor, 2, value.deviceOccurredAt)
        // If eventType equals this literal and the format does not encode defaults, the element is
        // omitted from the output.
        if (shouldEncodeElementDefault(descriptor, 3) || value.eventType !=
            "beam.errors.identity.extramember_2.3") {
            encodeStringElement(descriptor, 3, value.eventType)
        }
        // sessionUpdate follows the same rule with "CONTINUE" as the value that is left out.
        if (shouldEncodeElementDefault(descriptor, 4) || value.sessionUpdate != "CONTINUE") {
            encodeStringElement(descriptor, 4, value.sessionUpdate)
        }
    }

    /**
     * The type has no type parameters, so there are no serializers for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
