/*
 * Write-only serializer that encodes an AdType as its strValue text; decoding is not supported.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NielsenAdTypeSerializer : KSerializer<RegionalNielsenPayload.Metadata.Ad.AdType> {

    /**
     * Declared as a string primitive so the AdType is emitted as a bare string; the getter builds
     * a new descriptor on each access.
     */
    override val descriptor: SerialDescriptor
        get() =
            PrimitiveSerialDescriptor(
                "NielsenPayload.NielsenAdMetadata.AdType",
                PrimitiveKind.STRING,
            )

    /**
     * Always throws IllegalStateException, so a payload holding an AdType can be encoded but never
     * decoded.
     */
    override fun deserialize(decoder: Decoder): RegionalNielsenPayload.Metadata.Ad.AdType =
        error("This type is not intended to be deserialized")

    override fun serialize(
        encoder: Encoder,
        value: RegionalNielsenPayload.Metadata.Ad.AdType,
    ) {
        encoder.encodeString(value.strValue)
    }
}
