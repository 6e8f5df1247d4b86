/*
 * Writes a Long as its decimal string and parses it back from a string primitive, so the number
 * travels as quoted text.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LongAsStringSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LongAsString", PrimitiveKind.STRING)

    /**
     * Uses Long.toString, so -7 is written as "-7" with no padding or grouping.
     */
    override fun serialize(
        encoder: Encoder,
        value: Long,
    ) = encoder.encodeString(value.toString())

    /**
     * Surrounding whitespace is trimmed first, so " 42 " parses to 42. Empty, blank or non-numeric
     * text throws NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): Long = decoder.decodeString().trim().toLong()
}
