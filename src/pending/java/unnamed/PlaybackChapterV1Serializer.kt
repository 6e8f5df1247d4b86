/*
 * Reads and writes PlaybackChapterV1 as a five-element structure: payload, sessionOrder,
 * deviceOccurredAt, eventType and sessionUpdate, in that index order. deserialize records which
 * indices were seen in a bit mask and passes it, together with the values, to the
 * PlaybackChapterV1 constructor. serialize always writes the first three elements and may leave
 * out the last two when they hold their default strings.
 */
package unnamed

public object PlaybackChapterV1Serializer : GeneratedSerializer<PlaybackChapterV1> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.chapter.PlaybackChapterV1", this, 5).apply {
        // The second argument marks an element optional; only eventType and sessionUpdate are,
        // matching the two elements serialize can skip.
        addElement("payload", false)
        addElement("sessionOrder", false)
        addElement("deviceOccurredAt", false)
        addElement("eventType", true)
        addElement("sessionUpdate", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PlaybackChapterV1PayloadSerializer,
        IntSerializer,
        LongSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): PlaybackChapterV1 {
        var mask0 = 0
        var local0: PlaybackChapterV1Payload? = null
        var local1 = 0
        var local2 = 0L
        var local3: String? = null
        var local4: String? = null
        val input = decoder.beginStructure(descriptor)
        var bitMask_l = true
        // Loops until the decoder returns -1, which ends the structure; any other index outside 0
        // to 4 goes to SerializationErrors.unknownField.
        while (bitMask_l) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> bitMask_l = false
                // Each decoded element sets its own bit; e.g. decoding only payload and
                // deviceOccurredAt gives mask 0b101 = 5, so the mask records exactly which
                // elements arrived.
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, index, PlaybackChapterV1PayloadSerializer, local0) as PlaybackChapterV1Payload?
                    mask0 = mask0 or (1 shl index)
                }
                1 -> {
                    local1 = input.decodeIntElement(descriptor, index)
                    mask0 = mask0 or (1 shl index)
                }
                2 -> {
                    local2 = input.decodeLongElement(descriptor, index)
                    mask0 = mask0 or (1 shl index)
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, index)
                    mask0 = mask0 or (1 shl index)
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, index)
                    mask0 = mask0 or (1 shl index)
                }
                else -> SerializationErrors.unknownField(index)
            }
        }
        input.endStructure(descriptor)
        return PlaybackChapterV1(mask0, local0, local1, local2, local3, local4)
    }

    override fun serialize(encoder: Encoder, value: PlaybackChapterV1) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, PlaybackChapterV1PayloadSerializer, value.payload)
        output.z(1, value.sessionOrder, descriptor)
        output.encodeLongElement(descriptor, 2, value.deviceOccurredAt)
        // eventType is written when it differs from "beam.events.playback.chapter_1.5" or when
        // output.e(descriptor) returns true; sessionUpdate below follows the same rule with
        // "EXTEND".
        if (output.e(descriptor) || value.eventType != "beam.events.playback.chapter_1.5") {
            output.encodeStringElement(descriptor, 3, value.eventType)
        }
        if (output.e(descriptor) || value.sessionUpdate != "EXTEND") {
            output.encodeStringElement(descriptor, 4, value.sessionUpdate)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = o2v.i
}
