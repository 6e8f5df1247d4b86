// Bridge: the short name sle stands for kotlinx-datetime's LocalDateTimeIso8601Serializer, for the
// local date-time class `ole` (kotlinx-datetime's LocalDateTime over java.time.LocalDateTime).
package unnamed

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object sle : KSerializer<ole> {
    override val descriptor: SerialDescriptor = LocalDateTimeIso8601Serializer.descriptor

    override fun serialize(encoder: Encoder, value: ole) =
        LocalDateTimeIso8601Serializer.serialize(encoder, value.a.toKotlinLocalDateTime())

    override fun deserialize(decoder: Decoder): ole =
        ole(LocalDateTimeIso8601Serializer.deserialize(decoder).toJavaLocalDateTime())
}
