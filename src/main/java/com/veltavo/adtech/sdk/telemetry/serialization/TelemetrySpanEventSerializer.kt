/*
 * Encodes a span event as a hand-built JSON object. The object holds an ISO-8601 timestamp, the
 * message if present, name and subdomain when the log record is a TelemetryEvent, and attributes
 * without a type discriminator. Only a JsonEncoder is accepted because the object is assembled as
 * a JsonElement; decoding always throws.
 */
package com.veltavo.adtech.sdk.telemetry.serialization

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal object TelemetrySpanEventSerializer : KSerializer<TelemetrySpan.Event> {
    @Suppress("SerialVersionUIDInSerializableClass")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TelemetrySpan.Event")

    override fun serialize(encoder: Encoder, value: TelemetrySpan.Event) {
        require(encoder is JsonEncoder) { UnsupportedOperationException("Only JSON serialization is supported") }

        val json = encoder.json
        val logRecord = value.logRecord
        val jsonBody = buildJsonObject {
            // Encoding through the encoder's own Json keeps its settings and serializers module,
            // which the attributes lookup below depends on.
            put("timestamp", json.encodeToJsonElement(InstantAsIso8601Serializer, value.timestamp))

            // A null message is left out rather than written as JSON null; null attributes are
            // handled the same way below.
            value.message?.let { put("message", JsonPrimitive(it)) }

            if (logRecord is TelemetryEvent) {
                put("name", JsonPrimitive(logRecord.name))
                put("subdomain", JsonPrimitive(logRecord.subdomain))
            }

            logRecord.attributes?.let { put("attributes", json.encodeToJsonElement(NoDiscriminatorTelemetryAttributesSerializer, it)) }
        }

        // The finished element is written as a whole, so key order follows the puts above.
        encoder.encodeJsonElement(jsonBody)
    }

    override fun deserialize(decoder: Decoder): TelemetrySpan.Event {
        throw UnsupportedOperationException("Deserialization is not supported")
    }
}
