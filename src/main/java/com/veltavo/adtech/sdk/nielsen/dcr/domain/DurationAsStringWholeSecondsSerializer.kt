/*
 * Encodes a TimeMath duration as a string of seconds and supports only encoding. The value is
 * converted to milliseconds through DurationFactory and then divided by 1000 before it is written
 * as text.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.DurationFactory
import com.ralranex.adtech.common.TimeMath
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class DurationAsStringWholeSecondsSerializer : KSerializer<TimeMath> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DurationAsStringWholeSeconds", PrimitiveKind.STRING)

    /**
     * Decoding always throws IllegalStateException through error(), so this serializer can only be
     * used on fields that are written.
     */
    override fun deserialize(decoder: Decoder): TimeMath =
        error("This type is not intended to be deserialized")

    override fun serialize(
        encoder: Encoder,
        value: TimeMath,
    ) {
        val millis = DurationFactory.toMillis(value)
        // If toMillis returns an integer type, this division truncates toward zero: 1999 ms
        // becomes "1" and -1500 ms becomes "-1".
        val seconds = millis / 1000
        encoder.encodeString("$seconds")
    }
}
