package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for a sealed schema whose subclasses are objects told apart by one wire string: it
 * writes the string of the value's subclass and reads a string back to its subclass. A string that
 * names no subclass fails with a SerializationException.
 */
open class SealedValueSerializer<T : Any>(serialName: String, private val subclasses: Map<String, T>) : KSerializer<T> {
    private val names: Map<T, String> = subclasses.entries.associate { (name, value) -> value to name }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(names[value] ?: throw SerializationException("$value is not a subclass of ${descriptor.serialName}"))
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        return subclasses[name] ?: throw SerializationException("'$name' names no subclass of ${descriptor.serialName}")
    }
}
