/*
 * Reads and writes YesNoAbbreviation as a plain string, writing strValue so the output is always
 * "y" or "n".
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class YesNoAbbreviationSerializer : KSerializer<YesNoAbbreviation> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("YesNoAbbreviation", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): YesNoAbbreviation {
        // Trimming and lowercasing make " Y " read as Y; every other input, including an empty
        // string or "yes", falls back to N.
        val value = decoder.decodeString().trim().lowercase()
        return if (value == "y") YesNoAbbreviation.Y else YesNoAbbreviation.N
    }

    override fun serialize(encoder: Encoder, value: YesNoAbbreviation) {
        encoder.encodeString(value.strValue)
    }
}
