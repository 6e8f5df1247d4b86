/*
 * Encodes a LongValueWrapper position as a string of whole seconds for kotlinx.serialization.
 * Decoding is rejected.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.DurationFactory
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class PositionAsStringWholeSecondsSerializer : KSerializer<LongValueWrapper> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("PositionAsStringWholeSeconds", PrimitiveKind.STRING)

    /**
     * Converts to milliseconds, then integer-divides by 1000, dropping the fraction, so 2999 ms is
     * written as "2".
     */
    override fun serialize(encoder: Encoder, value: LongValueWrapper) =
        encoder.encodeString(
            (DurationFactory.toMilliseconds(value) / 1000L)
                .toString()
        )

    /**
     * Any attempt to decode fails with IllegalStateException.
     */
    override fun deserialize(decoder: Decoder): LongValueWrapper {
        throw IllegalStateException("This type is not intended to be deserialized")
    }

}
