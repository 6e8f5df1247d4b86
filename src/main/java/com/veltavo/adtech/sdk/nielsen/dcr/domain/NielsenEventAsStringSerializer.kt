/*
 * Writes a RegionalNielsenPayload.NielsenEvent as nothing but its type string, so the event shows
 * up as a plain string value in the serialized output. Reading an event back always fails with an
 * error.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes NielsenEvent to its type as string
 */
internal class NielsenEventAsStringSerializer : KSerializer<RegionalNielsenPayload.NielsenEvent> {

    /**
     * Declares a primitive STRING kind to match the single encodeString call in serialize; a new
     * descriptor is built on every access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "NielsenPayload.NielsenEvent", PrimitiveKind.STRING
        )

    // The NielsenEvent object is not intended to be deserialized
    override fun deserialize(decoder: Decoder): RegionalNielsenPayload.NielsenEvent =
        error("This type is not intended to be deserialized")

    /**
     * Only value.type is encoded, so two events with the same type serialize to the same string.
     */
    override fun serialize(encoder: Encoder, value: RegionalNielsenPayload.NielsenEvent) =
        encoder.encodeString(value.type)
}
