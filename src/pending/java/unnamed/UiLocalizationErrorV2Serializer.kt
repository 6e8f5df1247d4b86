/*
 * Converts UiLocalizationErrorV2 to and from a five-element structure through ValueEncoder and
 * ValueDecoder. The descriptor fixes element names and indices, and childSerializers lists one
 * serializer per index in the same order, so deserialize and serialize both depend on those
 * indices lining up. Decoding records in a bit mask which elements appeared and passes that mask
 * to the constructor. Encoding always writes the three required elements and skips the two strings
 * while they still hold their default values.
 */
package unnamed

object UiLocalizationErrorV2Serializer : ModelSerializer {
    /**
     * The flag is true only for eventType and sessionUpdate, the two elements that serialize may
     * leave out.
     */
    override val descriptor: TypeDescriptor = GeneratedTypeDescriptor(
        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2",
        this,
        5
    ).also {
        it.addElement("payload", false)
        it.addElement("sessionOrder", false)
        it.addElement("deviceOccurredAt", false)
        it.addElement("eventType", true)
        it.addElement("sessionUpdate", true)
    }

    override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(
        UiLocalizationErrorV2PayloadSerializer,
        IntValueSerializer,
        LongValueSerializer,
        StringValueSerializer,
        StringValueSerializer
    )

    override fun deserialize(decoder: ValueDecoder): Any? {
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i is decoded; for example, reading payload and eventType gives
        // 1 or 8 = 9, and the mask is passed first to the constructor.
        var type = 0
        var payload: UiLocalizationErrorV2Payload? = null
        var sessionOrder = 0
        var deviceOccurredAt = 0L
        var eventType: String? = null
        var sessionUpdate: String? = null
        var task = true

        while (task) {
            // An index of -1 ends the loop. Indices may arrive in any order, and a repeated
            // payload index passes the earlier value back into the decoder.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> task = false
                0 -> {
                    payload = composite.decodeSerializableElement(
                        descriptor, 0, UiLocalizationErrorV2PayloadSerializer, payload
                    ) as UiLocalizationErrorV2Payload?
                    type = type or 1
                }
                1 -> {
                    sessionOrder = composite.decodeIntElement(descriptor, 1)
                    type = type or 2
                }
                2 -> {
                    deviceOccurredAt = composite.decodeLongElement(descriptor, 2)
                    type = type or 4
                }
                3 -> {
                    eventType = composite.decodeStringElement(descriptor, 3)
                    type = type or 8
                }
                4 -> {
                    sessionUpdate = composite.decodeStringElement(descriptor, 4)
                    type = type or 16
                }
                else -> {
                    // An index outside 0–4 reports an unknown field and returns null before
                    // endStructure is reached.
                    SerializationErrors.unknownField(index)
                    return null
                }
            }
        }

        composite.endStructure(descriptor)
        return UiLocalizationErrorV2(
            type,
            payload,
            sessionOrder,
            deviceOccurredAt,
            eventType,
            sessionUpdate
        )
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        val error = value as UiLocalizationErrorV2
        val composite = encoder.beginStructure(descriptor)

        // The required elements are written in descriptor index order regardless of their values.
        composite.encodeSerializableElement(descriptor, 0, UiLocalizationErrorV2PayloadSerializer, error.payload)
        composite.encodeIntElement(descriptor, 1, error.sessionOrder)
        composite.encodeLongElement(descriptor, 2, error.deviceOccurredAt)

        // Optional elements are written only when they differ from their defaults
        if (composite.shouldEncodeElementDefault(descriptor) || error.eventType != "beam.errors.ui.localization_2.2") {
            composite.encodeStringElement(descriptor, 3, error.eventType)
        }
        // With default encoding off, a sessionUpdate of CONTINUE is left out, and a later decode
        // then leaves bit 16 clear.
        if (composite.shouldEncodeElementDefault(descriptor) || error.sessionUpdate != "CONTINUE") {
            composite.encodeStringElement(descriptor, 4, error.sessionUpdate)
        }

        composite.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so this returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<ValueSerializer<*>> = SerializerArrays.EMPTY
}
