/*
 * Converts CommercePlanErrorV1 to and from kotlinx.serialization formats through a five-element
 * descriptor: payload, sessionOrder, deviceOccurredAt, eventType and sessionUpdate. Every method
 * refers to these elements by position, so the descriptor order, the childSerializers array and
 * the indices in deserialize and serialize must all agree. Decoding records which elements arrived
 * in a bitmask. Encoding leaves out optional elements that hold their default values unless the
 * format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [CommercePlanErrorV1].
 */
public object CommercePlanErrorV1Serializer :
    GeneratedSerializer<CommercePlanErrorV1> {
    /**
     * Built once in init. Only sessionOrder and deviceOccurredAt are required (false); the other
     * three are optional.
     */
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.commerce.plan.CommercePlanErrorV1", this, 5)
        serialDescriptor.addElement("payload", true)
        serialDescriptor.addElement("sessionOrder", false)
        serialDescriptor.addElement("deviceOccurredAt", false)
        serialDescriptor.addElement("eventType", true)
        serialDescriptor.addElement("sessionUpdate", true)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element, in descriptor order. The payload serializer is wrapped
     * as nullable so a null payload round-trips, and slot 4 reuses the String serializer from slot
     * 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val payloadSerializer = CommercePlanErrorV1PayloadSerializer.nullable
        val serializers = arrayOfNulls<KSerializer<*>>(5)
        serializers[0] = payloadSerializer
        serializers[1] = Int.serializer()
        serializers[2] = Long.serializer()
        serializers[3] = String.serializer()
        serializers[4] = serializers[3]
        @Suppress("UNCHECKED_CAST")
        return serializers as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): CommercePlanErrorV1 {
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n is set when element n is read. For example, a body holding only sessionOrder and
        // deviceOccurredAt gives 0x2 or 0x4 = 0x6. The mask is passed as the constructor's first
        // argument.
        var mask = 0
        var sessionOrder = 0
        var payload: CommercePlanErrorV1Payload? = null
        var eventType: String? = null
        var sessionUpdate: String? = null
        var deviceOccurredAt = 0.toLong()
        var reading = true
        // Elements may arrive in any order. decodeElementIndex returns -1 once the structure is
        // exhausted, and any index outside 0..4 is rejected by throwUnknownIndex.
        while (reading){
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    payload = composite.decodeNullableSerializableElement(desc, 0, CommercePlanErrorV1PayloadSerializer, payload) as CommercePlanErrorV1Payload?
                    mask = mask or 0x00000001
                }
                1 -> {
                    sessionOrder = composite.decodeIntElement(desc, 1)
                    mask = mask or 0x00000002
                }
                2 -> {
                    deviceOccurredAt = composite.decodeLongElement(desc, 2)
                    mask = mask or 0x00000004
                }
                3 -> {
                    eventType = composite.decodeStringElement(desc, 3)
                    mask = mask or 0x00000008
                }
                4 -> {
                    sessionUpdate = composite.decodeStringElement(desc, 4)
                    mask = mask or 0x00000010
                }
                else -> throwUnknownIndex(index)
            }
        }
        composite.endStructure(desc)
        return CommercePlanErrorV1(
            mask, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate,
        )
    }

    override fun serialize(encoder: Encoder, value: CommercePlanErrorV1) {
        val event = value
        val payload = event.payload
        val desc = this.descriptor
        val composite = encoder.beginStructure(desc)
        // Payload is written when it is non-null or when the format requests defaults; otherwise a
        // null payload is omitted.
        if (composite.shouldEncodeElementDefault(desc, 0) || payload != null) {
            composite.encodeNullableSerializableElement(desc, 0, CommercePlanErrorV1PayloadSerializer, payload)
        }
        val sessionOrder = event.sessionOrder
        val sessionUpdate = event.sessionUpdate
        val eventType = event.eventType
        // The two required elements are always written.
        composite.encodeIntElement(desc, 1, sessionOrder)
        composite.encodeLongElement(desc, 2, event.deviceOccurredAt)
        // eventType is skipped when it equals the fixed event type string, and sessionUpdate when
        // it is "CONTINUE", unless shouldEncodeElementDefault keeps defaults. An event with both
        // defaults and no payload therefore writes only indices 1 and 2.
        if (composite.shouldEncodeElementDefault(desc, 3) || eventType != "beam.errors.commerce.plan_1.0") {
            composite.encodeStringElement(desc, 3, eventType)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || sessionUpdate != "CONTINUE") {
            composite.encodeStringElement(desc, 4, sessionUpdate)
        }
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
