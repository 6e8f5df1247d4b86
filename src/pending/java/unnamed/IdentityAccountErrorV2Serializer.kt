/*
 * Reads and writes IdentityAccountErrorV2 through kotlinx.serialization as a five-element
 * structure: payload, session order, device timestamp, event type and session update. The
 * descriptor built once at init fixes element names, indices and which elements are optional.
 * childSerializers lists the element serializers in that same index order. deserialize records
 * each element it reads in a bit mask and passes the mask to the constructor with the values.
 * serialize skips the two optional strings when they equal their default literals, unless the
 * format asks for defaults.
 */
package unnamed

public object IdentityAccountErrorV2Serializer : GeneratedSerializer<IdentityAccountErrorV2> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV2", this, 5)
        pluginDescriptor.addElement("payload", false)
        pluginDescriptor.addElement("sessionOrder", false)
        pluginDescriptor.addElement("deviceOccurredAt", false)
        // The true flag marks eventType and sessionUpdate as optional, so input may leave them
        // out.
        pluginDescriptor.addElement("eventType", true)
        pluginDescriptor.addElement("sessionUpdate", true)
        descriptor = pluginDescriptor
    }

    /**
     * Order must match descriptor indices 0 to 4; reordering would pair elements with the wrong
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>?> = arrayOf(
        IdentityAccountErrorPayloadSerializer,
        IntSerializer,
        LongSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>?> = EmptyArrays.EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): IdentityAccountErrorV2 {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit n is set when element n is read; for example, reading only the payload and eventType
        // gives 1 or 8 = 9.
        var bitMask0 = 0
        var sessionOrder = 0
        var payload: IdentityAccountErrorPayload? = null
        var eventType: String? = null
        var sessionUpdate: String? = null
        var deviceOccurredAt = 0L
        var decoding = true
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The payload read so far is passed as the previous value, so a repeated
                    // element can build on it.
                    payload = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        IdentityAccountErrorPayloadSerializer,
                        payload
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    sessionOrder = compositeDecoder.decodeIntElement(serialDescriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    deviceOccurredAt = compositeDecoder.decodeLongElement(serialDescriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    eventType = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    sessionUpdate = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    bitMask0 = bitMask0 or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Elements that were never read reach the constructor as zero or null, and the mask shows
        // which ones they are.
        return IdentityAccountErrorV2(bitMask0, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate)
    }

    override fun serialize(encoder: Encoder, value: IdentityAccountErrorV2) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            0,
            IdentityAccountErrorPayloadSerializer,
            value.payload
        )
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.sessionOrder)
        compositeEncoder.encodeLongElement(serialDescriptor, 2, value.deviceOccurredAt)
        // An eventType equal to the literal default is omitted unless the encoder is configured to
        // encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.eventType != "beam.errors.identity.account_2.7") {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.eventType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.sessionUpdate != "CONTINUE") {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.sessionUpdate)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
