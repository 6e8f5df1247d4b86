/*
 * Converts InteractionVoiceEvent to and from a five-element structure: payload, sessionOrder and
 * deviceOccurredAt, then the optional eventType and sessionUpdate. The descriptor built in init
 * fixes the element indices that childSerializers, deserialize and serialize all depend on.
 * deserialize accepts elements in any order and passes the event constructor a bitmask of the ones
 * it saw. serialize always writes the first three elements and leaves out either string when it
 * equals its default.
 */
package unnamed

public object InteractionVoiceEventSerializer : GeneratedSerializer<InteractionVoiceEvent> {
    public override val descriptor: SerialDescriptor

    init {
        // Indices follow the addElement order, 0 to 4. The second argument marks an element as
        // optional, so only eventType and sessionUpdate may be missing from the input.
        val targetDescriptor = PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1", this, 5)
        targetDescriptor.addElement("payload", false)
        targetDescriptor.addElement("sessionOrder", false)
        targetDescriptor.addElement("deviceOccurredAt", false)
        targetDescriptor.addElement("eventType", true)
        targetDescriptor.addElement("sessionUpdate", true)
        descriptor = targetDescriptor
    }

    /**
     * The order must match the element indices. Indices 3 and 4 are both plain strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(InteractionVoicePayloadSerializer, IntSerializer, LongSerializer, StringSerializer, StringSerializer)

    public override fun deserialize(decoder: Decoder): InteractionVoiceEvent {
        val sd = descriptor
        val input = decoder.beginStructure(sd)
        var payload: InteractionVoicePayload? = null
        // Bit n is set when element n is read. For example, reading only payload, sessionOrder and
        // deviceOccurredAt gives 0x1|0x2|0x4 = 0x7. Fields that never arrive keep their initial
        // null or zero and are passed to the constructor as-is.
        var mask = 0
        var eventType: String? = null
        var sessionUpdate: String? = null
        var deviceOccurredAt = 0L
        var sessionOrder = 0
        var decoding = true
        while (decoding) {
            // An index of -1 means no elements remain. Any index outside 0 to 4 goes to
            // throwUnknownField.
            val idx = input.decodeElementIndex(sd)
            when (idx) {
                -1 -> decoding = false
                0 -> {
                    // The payload decoded so far is passed as the previous value in case the
                    // element appears more than once.
                    payload = input.decodeSerializableElement(sd, 0, InteractionVoicePayloadSerializer, payload)
                    mask = mask or 0x1
                }
                1 -> {
                    sessionOrder = input.decodeIntElement(sd, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    deviceOccurredAt = input.decodeLongElement(sd, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    eventType = input.decodeStringElement(sd, 3)
                    mask = mask or 0x8
                }
                4 -> {
                    sessionUpdate = input.decodeStringElement(sd, 4)
                    mask = mask or 0x10
                }
                else -> SerialUtils.throwUnknownField(idx)
            }
        }
        input.endStructure(sd)
        return InteractionVoiceEvent(mask, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate)
    }

    public override fun serialize(encoder: Encoder, o: InteractionVoiceEvent) {
        val sd = descriptor
        val out = encoder.beginStructure(sd)
        out.encodeSerializableElement(sd, 0, InteractionVoicePayloadSerializer, o.payload)
        // The wire name sessionOrder carries o.sequence, deviceOccurredAt carries o.timestamp, and
        // sessionUpdate (index 4) carries o.action.
        out.encodeIntElement(sd, 1, o.sequence)
        out.encodeLongElement(sd, 2, o.timestamp)
        // eventType is written only when the encoder asks for defaults or the value differs from
        // its default literal. Otherwise the element is left out, which is allowed because it was
        // added as optional.
        val shouldSerialize3 = out.shouldEncodeElementDefault(sd) || o.eventType != "beam.events.interaction.voice_1.0"
        if (shouldSerialize3) out.encodeStringElement(sd, 3, o.eventType)
        val shouldSerialize4 = out.shouldEncodeElementDefault(sd) || o.action != "CONTINUE"
        if (shouldSerialize4) out.encodeStringElement(sd, 4, o.action)
        out.endStructure(sd)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptyArrays.EMPTY_SERIALIZER_ARRAY
}
