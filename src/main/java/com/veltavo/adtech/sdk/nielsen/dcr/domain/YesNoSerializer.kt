/*
 * Maps YesNo to and from a plain string, writing its strValue on output.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class YesNoSerializer : KSerializer<YesNo> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("YesNo", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): YesNo {
        // Only "yes" after trimming and lowercasing gives YES, so " Yes " reads as YES while "y",
        // "true" or an empty string read as NO.
        val value = decoder.decodeString().trim().lowercase()
        return if (value == "yes") YesNo.YES else YesNo.NO
    }

    override fun serialize(encoder: Encoder, value: YesNo) {
        encoder.encodeString(value.strValue)
    }
}
