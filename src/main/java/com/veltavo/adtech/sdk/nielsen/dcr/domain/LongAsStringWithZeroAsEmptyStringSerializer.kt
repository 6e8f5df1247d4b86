/*
 * Writes a Long as a string through the toStringWithZeroAsEmptyString extension and reads it back
 * as plain decimal text.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LongAsStringWithZeroAsEmptyStringSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LongAsStringWithZeroAsEmptyString", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: Long,
    ) = encoder.encodeString(value.toStringWithZeroAsEmptyString())

    /**
     * Decoding parses decimal text only. An empty or blank string throws NumberFormatException
     * rather than returning zero.
     */
    override fun deserialize(decoder: Decoder): Long = decoder.decodeString().trim().toLong()
}
