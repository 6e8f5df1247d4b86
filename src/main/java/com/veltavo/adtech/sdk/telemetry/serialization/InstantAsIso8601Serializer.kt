/*
 * Turns a java.time.Instant into a single JSON string and back, using the ISO-8601 UTC form. The
 * descriptor is a primitive string, so formats treat the value as one scalar rather than an
 * object.
 */
package com.veltavo.adtech.sdk.telemetry.serialization

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an [Instant] as an ISO-8601 string, which keeps the sub-second precision
 * and is a human-readable, standard format.
 */
object InstantAsIso8601Serializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        try {
            return Instant.parse(decoder.decodeString())
        } catch (exception: DateTimeParseException) {
            // Parse failures are wrapped so callers see the framework's SerializationException
            // instead of a java.time exception.
            throw SerializationException(exception)
        }
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // ISO_INSTANT always writes UTC with a Z suffix and groups the fraction in threes, so half
        // a second past a whole second prints as .500. Instant.parse reads the same form, so
        // values round-trip.
        encoder.encodeString(DateTimeFormatter.ISO_INSTANT.format(value))
    }
}
