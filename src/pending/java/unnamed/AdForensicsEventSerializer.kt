/*
 * Serializes AdForensicsV1 by hand as a five-element structure. The descriptor is built once in
 * init, and its element order fixes the indices that childSerializers, deserialize and serialize
 * all rely on. Decoding reads elements in whatever order the decoder reports them and records
 * which ones arrived in a bit mask. That mask is handed to the AdForensicsV1 constructor together
 * with the values. Encoding always writes the first three elements and writes the last two only
 * under the conditions below.
 */
package unnamed

import kotlinx.serialization.KSerializer

object AdForensicsEventSerializer : GeneratedSerializer<Any?> {
    /**
     * Assigned exactly once in init. Its serial name is the full AdForensicsV1 class name, and it
     * declares 5 elements.
     */
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1",
            this,
            5,
        )
        // The order of the addElement calls gives payload index 0 through sessionUpdate index 4.
        // The true flag marks eventType and sessionUpdate as optional elements.
        pluginDescriptor.addElement("payload", false)
        pluginDescriptor.addElement("sessionOrder", false)
        pluginDescriptor.addElement("deviceOccurredAt", false)
        pluginDescriptor.addElement("eventType", true)
        pluginDescriptor.addElement("sessionUpdate", true)
        descriptor = pluginDescriptor
    }

    /**
     * Each array position must match the descriptor index of its element, since callers look
     * serializers up by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdForensicsPayloadSerializer,
            IntSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): Any? {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // Bits record seen elements: 1 payload, 2 sessionOrder, 4 deviceOccurredAt, 8 eventType,
        // 16 sessionUpdate. For example, input holding only payload and deviceOccurredAt gives 1
        // or 4 = 5.
        var seenMask = 0
        var sessionOrder = 0
        var payload: AdForensicsPayload? = null
        var eventType: String? = null
        var sessionUpdate: String? = null
        var deviceOccurredAt = 0L
        var reading = true
        while (reading) {
            // -1 is the decoder's end marker. Until it appears, each reported index is handled as
            // it comes, so element order in the input does not matter.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    payload = input.y(descriptor, 0, AdForensicsPayloadSerializer, payload) as AdForensicsPayload?
                    seenMask = seenMask or 1
                }
                1 -> {
                    sessionOrder = input.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    deviceOccurredAt = input.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    eventType = input.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    sessionUpdate = input.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                else -> {
                    // On an index outside 0 to 4 the method returns null straight away, without
                    // calling endStructure.
                    DecodeFailures.unknownIndex(index)
                    return null
                }
            }
        }
        input.endStructure(descriptor)
        // Elements that never arrived keep their starting values here: 0, 0L or null. Their bits
        // stay clear in seenMask.
        return AdForensicsV1(seenMask, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        // Any value that is not an AdForensicsV1, null included, fails at this cast with
        // ClassCastException.
        val event = value as AdForensicsV1
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val sessionUpdate = event.sessionUpdate
        val eventType = event.eventType
        // Elements 0 to 2 are written on every call, in index order.
        output.k(descriptor, 0, AdForensicsPayloadSerializer, event.payload)
        output.z(1, event.sessionOrder, descriptor)
        output.encodeLongElement(descriptor, 2, event.deviceOccurredAt)
        // Optional elements are written only when they differ from their defaults.
        if (output.e(descriptor) || eventType != "beam.events.ad.forensics_1.1") {
            output.encodeStringElement(descriptor, 3, eventType)
        }
        // If sessionUpdate equals "CONTINUE" and the e check is false, index 4 is not written. A
        // decoder then never reports it, so bit 16 stays clear.
        if (output.e(descriptor) || sessionUpdate != "CONTINUE") {
            output.encodeStringElement(descriptor, 4, sessionUpdate)
        }
        output.endStructure(descriptor)
    }

    /**
     * AdForensicsV1 has no type parameters, so this returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptyArrays.EMPTY_SERIALIZERS
    }
}
