/*
 * Reads and writes IdentityArkoseV3 as a five-element structure. payload, sessionOrder and
 * deviceOccurredAt are required, while eventType and sessionUpdate are optional. deserialize
 * records which elements arrived in a bit mask and hands it to the constructor together with the
 * values. serialize writes the required three and leaves out an optional string when it equals its
 * listed value and the format does not ask for defaults. Element indices must stay in step across
 * the descriptor, childSerializers and both methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IdentityArkoseV3Serializer : GeneratedSerializer<IdentityArkoseV3> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3", this, 5).apply {
            addElement("payload", false)
            addElement("sessionOrder", false)
            addElement("deviceOccurredAt", false)
            addElement("eventType", true)
            addElement("sessionUpdate", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PayloadSerializer,
        Int.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): IdentityArkoseV3 {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read, so payload, sessionOrder and eventType give 0b1011.
        // Absent numbers stay 0 and absent strings stay null.
        var seen1 = 0
        var payload: Payload? = null
        var sessionOrder: Int = 0
        var deviceOccurredAt: Long = 0L
        var eventType: String? = null
        var sessionUpdate: String? = null
        var done = false
        while (!done) {
            // Loops until the decoder reports DECODE_DONE. Any index outside 0 to 4 throws
            // UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // A repeated payload key passes the earlier value in as the previous one.
                    payload = dec.decodeSerializableElement(descriptor, 0, PayloadSerializer, payload)
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    sessionOrder = dec.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    deviceOccurredAt = dec.decodeLongElement(descriptor, 2)
                    seen1 = seen1 or 0b100
                }
                3 -> {
                    eventType = dec.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 0b1000
                }
                4 -> {
                    sessionUpdate = dec.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 0b10000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return IdentityArkoseV3(
            seen1,
            payload,
            sessionOrder,
            deviceOccurredAt,
            eventType,
            sessionUpdate
        )
    }

    override fun serialize(encoder: Encoder, value: IdentityArkoseV3) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, PayloadSerializer, value.payload)
        enc.encodeIntElement(descriptor, 1, value.sessionOrder)
        enc.encodeLongElement(descriptor, 2, value.deviceOccurredAt)
        // eventType is omitted only when it equals beam.events.identity.arkose_3.1 and the format
        // skips defaults. The same rule holds for sessionUpdate with EXTEND.
        if (enc.shouldEncodeElementDefault(descriptor, 3) ||
            value.eventType != "beam.events.identity.arkose_3.1"
        ) {
            enc.encodeStringElement(descriptor, 3, value.eventType)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) ||
            value.sessionUpdate != "EXTEND"
        ) {
            enc.encodeStringElement(descriptor, 4, value.sessionUpdate)
        }
        enc.endStructure(descriptor)
    }
}
