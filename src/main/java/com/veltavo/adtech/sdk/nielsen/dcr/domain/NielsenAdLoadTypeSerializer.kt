/*
 * Write-only serializer that outputs an AdLoadType as a string primitive, using its
 * stringRepresentation property instead of its default string form.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NielsenAdLoadTypeSerializer : KSerializer<RegionalNielsenPayload.Metadata.Content.AdLoadType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NielsenPayload.NielsenContentMetadata.AdLoadType", PrimitiveKind.STRING)

    /**
     * Editing stringRepresentation on any AdLoadType value changes the text in the payload,
     * because nothing else feeds into the output.
     */
    override fun serialize(encoder: Encoder, value: RegionalNielsenPayload.Metadata.Content.AdLoadType) = encoder.encodeString(value.stringRepresentation)

    /**
     * Decoding always throws IllegalStateException, so this serializer is only usable where the
     * payload is produced, not parsed.
     */
    override fun deserialize(decoder: Decoder): RegionalNielsenPayload.Metadata.Content.AdLoadType =
        error("This type is not intended to be deserialized")
}
