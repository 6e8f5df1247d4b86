package com.veltavo.adtech.sdk.telemetry.serialization

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer that omits the polymorphic type discriminator field.
 * Produces JSON for subclasses of [TelemetryAttributes] without the `type` field,
 * using the subclass serializers registered in the encoder's serializers module.
 *
 * @see TelemetryAttributesPrioritySerializer for serialization with a character limit
 */
object NoDiscriminatorTelemetryAttributesSerializer : KSerializer<TelemetryAttributes> {
    /**
     * Subclass resolution uses the encoder's module, so attribute modules such as
     * attributeSerializersModule must be installed in the Json instance.
     */
    private val delegate = NoDiscriminatorPolymorphicSerializer(TelemetryAttributes::class)
    override fun serialize(encoder: Encoder, value: TelemetryAttributes) {
        delegate.serialize(encoder, value)
    }
    /**
     * Always throws UnsupportedOperationException; this serializer is write-only.
     */
    override fun deserialize(decoder: Decoder): TelemetryAttributes {
        return delegate.deserialize(decoder)
    }
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
