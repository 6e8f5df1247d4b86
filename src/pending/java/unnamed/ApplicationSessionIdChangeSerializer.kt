/*
 * Converts ApplicationSessionIdChangeV1 events to and from a structured encoding through a
 * five-element layout. The layout, the child serializer array and the index numbers in deserialize
 * and serialize must all keep one order: payload, sessionOrder, deviceOccurredAt, eventType,
 * sessionUpdate. Decoding accepts the elements in any order and hands the event constructor a
 * bitmask of the elements it read, together with the values. Encoding always writes the first
 * three elements and leaves out the two strings when they hold their default text, unless the
 * encoder asks for defaults.
 */
package unnamed

object ApplicationSessionIdChangeSerializer : GeneratedSerializerType {

    /**
     * The third argument, 5, is the element count; the boolean passed to addElement marks elements
     * 3 and 4 as optional, matching the default-skipping in serialize.
     */
    private val descriptor: SerialLayout = PluginSerialLayout(
        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.application.sessionidchange.ApplicationSessionIdChangeV1",
        this,
        5
    ).also {
        it.addElement("payload", false)
        it.addElement("sessionOrder", false)
        it.addElement("deviceOccurredAt", false)
        it.addElement("eventType", true)
        it.addElement("sessionUpdate", true)
    }

    /**
     * Array positions follow the element indices, so reordering the layout means reordering this
     * array too; both string elements share the same serializer entry.
     */
    override fun childSerializers(): Array<FieldSerializer?> =
        arrayOf(
            SessionIdChangePayloadSerializer.INSTANCE,
            IntFieldSerializer.INSTANCE,
            LongFieldSerializer.INSTANCE,
            ParcelableFactory.INSTANCE,
            ParcelableFactory.INSTANCE
        )

    override fun deserialize(decoder: ValueDecoder): Any? {
        // Bit n is set when element n is read, for example reading only payload and eventType
        // gives 1 or 8 = 9.
        var seen = 0
        val descriptor = getDescriptor()
        val input = decoder.openStructure(descriptor)
        var sessionOrder = 0
        var deviceOccurredAt = 0L
        var eventType: String? = null
        var sessionUpdate: String? = null
        // The current payload is passed back into readSerializable as the previous value, so a
        // repeated index 0 hands the earlier object to the decoder.
        var payload: SessionIdChangePayload? = null
        var reading = 1
        while (reading != 0) {
            // A value of -1 ends the loop.
            val index = input.nextIndex(descriptor)
            when (index) {
                -1 -> reading = 0

                0 -> run {
                    payload = input.readSerializable(
                        descriptor,
                        0,
                        SessionIdChangePayloadSerializer.INSTANCE,
                        payload
                    ) as SessionIdChangePayload?
                    seen = seen or 1
                }

                1 -> {
                    sessionOrder = input.readInt(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    deviceOccurredAt = input.readLong(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    eventType = input.readString(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    sessionUpdate = input.readString(descriptor, 4)
                    seen = seen or 16
                }

                else -> {
                    // Any index outside 0 to 4 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    SerialUtils.throwUnknownField(index)
                    return null
                }
            }
        }
        // finish must run after the loop and before the event is built.
        input.finish(descriptor)
        return ApplicationSessionIdChangeV1(seen, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate)
    }

    override fun getDescriptor(): SerialLayout = descriptor

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        val event = value as ApplicationSessionIdChangeV1
        val descriptor = getDescriptor()
        val output = encoder.openStructure(descriptor)
        output.writeSerializable(descriptor, 0, SessionIdChangePayloadSerializer.INSTANCE, event.payload)
        output.writeInt(descriptor, 1, event.sessionOrder)
        output.writeLong(descriptor, 2, event.deviceOccurredAt)
        // Optional fields are written only when defaults are encoded or the value differs from its default
        if (output.shouldWriteDefaults(descriptor) || event.eventType != "beam.events.application.sessionidchange_1.0") {
            output.writeString(descriptor, 3, event.eventType)
        }
        // For example, a sessionUpdate of "CONTINUE" is omitted when defaults are not encoded,
        // while any other value, including null, is written.
        if (output.shouldWriteDefaults(descriptor) || event.sessionUpdate != "CONTINUE") {
            output.writeString(descriptor, 4, event.sessionUpdate)
        }
        output.finish(descriptor)
    }

    override fun typeParametersSerializers(): Array<FieldSerializer?> =
        SerializerArrays.EMPTY
}
