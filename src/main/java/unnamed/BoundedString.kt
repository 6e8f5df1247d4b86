/*
 * Holds a string whose length was capped by the factory when it was built. Two instances are
 * equal, and hash alike, exactly when their texts match. A custom serializer writes the text as a
 * bare string primitive and reads one back into a new instance.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A string held to a length limit: [of] cuts the text to the limit. It is written and read as a
 * plain JSON string.
 */
@Serializable(with = BoundedString.Serializer::class)
class BoundedString private constructor(val value: String) {
    /**
     * Equality and hash both use only the held text, so they agree with each other and the type
     * works as a set member or map key.
     */
    override fun equals(other: Any?): Boolean = other is BoundedString && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value

    companion object {
        fun of(limit: Int, value: String): BoundedString = BoundedString(StringLimits.truncate(limit, value))
    }

    object Serializer : KSerializer<BoundedString> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.BoundedString", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: BoundedString) = encoder.encodeString(value.value)
        override fun deserialize(decoder: Decoder): BoundedString = BoundedString(decoder.decodeString())
    }
}
