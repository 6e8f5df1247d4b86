/*
 * Reads and writes IdentityArkoseV2 as a five-element structure. The descriptor built in init
 * fixes the element order, and childSerializers, deserialize and serialize all index by that
 * order, so the three must change together. deserialize hands its mask of the elements it has seen
 * to the constructor along with the decoded values. serialize leaves out a null payload and the
 * default eventType and sessionUpdate strings, unless e(descriptor) is true.
 */
package unnamed

import kotlinx.serialization.builtins.BuiltinSerializersKt

object IdentityArkoseV2Serializer : GeneratedSerializer<IdentityArkoseV2> {

    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
                "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2",
                this,
                5
            )
        // The second argument marks an element as optional: payload, eventType and sessionUpdate
        // may be absent from the input, while sessionOrder and deviceOccurredAt must be present.
        pluginDescriptor.addElement("payload", true)
        pluginDescriptor.addElement("sessionOrder", false)
        pluginDescriptor.addElement("deviceOccurredAt", false)
        pluginDescriptor.addElement("eventType", true)
        pluginDescriptor.addElement("sessionUpdate", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This array must follow the descriptor's indices 0 to 4; only payload is wrapped so that
        // it accepts null.
        val payloadSerializer = BuiltinSerializersKt.getNullable(IdentityArkoseV2PayloadSerializer)
        return arrayOf(payloadSerializer, IntSerializer, LongSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): IdentityArkoseV2 {
        // Bit mask of the elements read so far
        var seen = 0
        var sessionOrder = 0
        var deviceOccurredAt = 0L
        var decoding = 1
        val input = decoder.beginStructure(descriptor)

        var payload: IdentityArkoseV2Payload? = null
        var eventType: String? = null
        var sessionUpdate: String? = null

        // Elements may arrive in any order; decodeElementIndex returns -1 once the structure is
        // exhausted, and any other unknown index is handed to SerialUtils.throwUnknownField.
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    payload = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        IdentityArkoseV2PayloadSerializer,
                        payload
                    )
                    // Each element sets its own bit: reading only sessionOrder and
                    // deviceOccurredAt gives 2 or 4 = 6, and elements that are never read keep 0,
                    // 0L or null.
                    seen = seen or 1
                }
                1 -> {
                    sessionOrder = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    deviceOccurredAt = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    eventType = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    sessionUpdate = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> SerialUtils.throwUnknownField(index)
            }
        }

        input.endStructure(descriptor)
        return IdentityArkoseV2(
            seen,
            payload,
            sessionOrder,
            deviceOccurredAt,
            eventType,
            sessionUpdate
        )
    }

    override fun serialize(encoder: Encoder, value: IdentityArkoseV2) {
        val output = encoder.beginStructure(descriptor)
        // payload is written when it is non-null or when e(descriptor) is true; otherwise a null
        // payload is left out.
        if (output.e(descriptor) ||
            value.payload != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                IdentityArkoseV2PayloadSerializer,
                value.payload
            )
        }
        output.z(1, value.sessionOrder, descriptor)
        output.encodeLongElement(descriptor, 2, value.deviceOccurredAt)
        // eventType is skipped only when it equals "beam.events.identity.arkose_2.1" and
        // e(descriptor) is false; sessionUpdate is treated the same way against "EXTEND".
        if (output.e(descriptor) ||
            value.eventType != "beam.events.identity.arkose_2.1"
        ) {
            output.encodeStringElement(descriptor, 3, value.eventType)
        }
        if (output.e(descriptor) ||
            value.sessionUpdate != "EXTEND"
        ) {
            output.encodeStringElement(descriptor, 4, value.sessionUpdate)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return o2v.i
    }
}
