/*
 * Writes a value of a polymorphic base type by calling the subclass serializer found in the
 * encoder's serializers module directly. Because the polymorphic wrapper is bypassed, no class
 * discriminator is emitted. Reading back is unsupported and always throws.
 */
package com.veltavo.adtech.sdk.telemetry.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NoDiscriminatorPolymorphicSerializer<T : Any>(
    private val baseClass: KClass<T>,
) : KSerializer<T> {

    /**
     * A fixed class descriptor with no elements; it does not describe the registered subclasses.
     */
    @Suppress("SerialVersionUIDInSerializableClass")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoDiscriminatorPolymorphic")

    override fun serialize(encoder: Encoder, value: T) {
        // The lookup uses the runtime class of value, so a subclass that is not registered under
        // baseClass yields null and a SerializationException naming it.
        val serializer = encoder.serializersModule.getPolymorphic(baseClass, value)
            ?: throw SerializationException("No registered serializer for ${value::class.simpleName}")

        @Suppress("UNCHECKED_CAST")
        encoder.encodeSerializableValue(serializer as SerializationStrategy<T>, value)
    }

    override fun deserialize(decoder: Decoder): T {
        throw UnsupportedOperationException("Deserialization not supported")
    }
}
