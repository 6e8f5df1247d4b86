/*
 * Write-only serializer that emits an AdIdx as a string primitive made from its toString output.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NielsenAdIdxSerializer : KSerializer<NielsenAdMetadataSE.AdIdx> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NielsenAdMetadataSE.AdIdx", PrimitiveKind.STRING)

    /**
     * The wire value is exactly value.toString(), so changing AdIdx's toString changes what is
     * sent.
     */
    override fun serialize(encoder: Encoder, value: NielsenAdMetadataSE.AdIdx) = encoder.encodeString(value.toString())

    /**
     * Any attempt to decode throws IllegalStateException, so AdIdx fields can only be serialized,
     * never read back.
     */
    override fun deserialize(decoder: Decoder): NielsenAdMetadataSE.AdIdx =
        error("This type is not intended to be deserialized")
}
