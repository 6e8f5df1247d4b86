/*
 * Converts a payload type to its string form in one direction only: encoding writes the type's
 * string value, and decoding is not supported.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NielsenPayloadTypeAsStringSerializer : KSerializer<RegionalNielsenPayload.NielsenPayloadType> {
    /**
     * Declared as a primitive string, so formats emit a bare string value instead of a structured
     * object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NielsenPayload.NielsenPayloadType", PrimitiveKind.STRING)
    override fun serialize(
        encoder: Encoder,
        value: RegionalNielsenPayload.NielsenPayloadType
    ) {
        encoder.encodeString(value.type)
    }

    /**
     * Throws IllegalStateException on every call, so decoding any payload that contains this type
     * fails.
     */
    override fun deserialize(decoder: Decoder): RegionalNielsenPayload.NielsenPayloadType =
        throw java.lang.IllegalStateException("This type is not intended to be deserialized")
}
