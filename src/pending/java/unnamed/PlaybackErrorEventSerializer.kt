/*
 * Converts PlaybackErrorEvent to and from a five-element structure with the same element layout as
 * the voice event serializer, under a playback error serial name. init builds the descriptor once,
 * and deserialize and serialize address elements by its indices. Decoding records each element it
 * sees in a bitmask passed to the event constructor. Encoding omits eventType and action when they
 * equal their defaults, unless the encoder requests defaults.
 */
package unnamed

public object PlaybackErrorEventSerializer : GeneratedSerializer<PlaybackErrorEvent> {
    public override val descriptor: SerialDescriptor

    init {
        // The final argument, 5, is the element count. It must equal the number of addElement
        // calls below. Only the last two elements are optional.
        val targetDescriptor = PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV3", this, 5)
        targetDescriptor.addElement("payload", false)
        targetDescriptor.addElement("sessionOrder", false)
        targetDescriptor.addElement("deviceOccurredAt", false)
        targetDescriptor.addElement("eventType", true)
        targetDescriptor.addElement("sessionUpdate", true)
        descriptor = targetDescriptor
    }

    /**
     * Serializers are listed in index order. PlaybackErrorPayloadSerializer handles index 0.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PlaybackErrorPayloadSerializer, IntSerializer, LongSerializer, StringSerializer, StringSerializer)

    public override fun deserialize(decoder: Decoder): PlaybackErrorEvent {
        val sd = descriptor
        val input = decoder.beginStructure(sd)
        var payload: PlaybackErrorPayload? = null
        // Each element read ORs in its own bit, from 0x1 for payload to 0x10 for sessionUpdate. An
        // input with all five elements yields 0x1F.
        var mask = 0
        var eventType: String? = null
        var sessionUpdate: String? = null
        var deviceOccurredAt = 0L
        var sessionOrder = 0
        var decoding = true
        while (decoding) {
            // The loop ends when -1 is returned. Indices it does not recognise fail through
            // throwUnknownField instead of being skipped.
            val idx = input.decodeElementIndex(sd)
            when (idx) {
                -1 -> decoding = false
                0 -> {
                    payload = input.decodeSerializableElement(sd, 0, PlaybackErrorPayloadSerializer, payload)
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
        // The constructor receives values in the order mask, payload, sessionOrder,
        // deviceOccurredAt, eventType, sessionUpdate.
        return PlaybackErrorEvent(mask, payload, sessionOrder, deviceOccurredAt, eventType, sessionUpdate)
    }

    public override fun serialize(encoder: Encoder, o: PlaybackErrorEvent) {
        val sd = descriptor
        val out = encoder.beginStructure(sd)
        out.encodeSerializableElement(sd, 0, PlaybackErrorPayloadSerializer, o.payload)
        // Property names differ from wire names: sequence is written as sessionOrder and timestamp
        // as deviceOccurredAt.
        out.encodeIntElement(sd, 1, o.sequence)
        out.encodeLongElement(sd, 2, o.timestamp)
        // This event's default type literal differs from the voice event's, so each serializer
        // compares against its own constant.
        val shouldSerialize3 = out.shouldEncodeElementDefault(sd) || o.eventType != "beam.errors.playback.playback_3.3"
        if (shouldSerialize3) out.encodeStringElement(sd, 3, o.eventType)
        val shouldSerialize4 = out.shouldEncodeElementDefault(sd) || o.action != "CONTINUE"
        if (shouldSerialize4) out.encodeStringElement(sd, 4, o.action)
        out.endStructure(sd)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptyArrays.EMPTY_SERIALIZER_ARRAY
}
