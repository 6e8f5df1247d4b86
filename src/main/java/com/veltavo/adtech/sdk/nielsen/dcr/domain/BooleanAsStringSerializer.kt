/*
 * Maps a Kotlin Boolean onto a string-kind primitive, so the field is written as text rather than
 * as a JSON boolean.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes booleans as "true"/"false" strings; reads any case-insensitive "true" as true.
class BooleanAsStringSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BooleanAsString", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: Boolean,
    ) {
        encoder.encodeString(value.toString())
    }

    /**
     * The value is trimmed and lowercased before the comparison, so " TRUE " gives true. Any other
     * text, such as "yes", "1" or an empty string, gives false instead of throwing.
     */
    override fun deserialize(decoder: Decoder): Boolean = (decoder.decodeString().trim().lowercase() == "true")
}
