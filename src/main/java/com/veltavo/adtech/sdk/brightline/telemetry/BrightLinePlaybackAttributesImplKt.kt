/*
 * Registers BrightLinePlaybackAttributesImpl as a polymorphic subtype of TelemetryAttributes, so a
 * serializer configured with this module can encode and decode it wherever TelemetryAttributes is
 * the declared type.
 */
@file:JvmName("BrightLinePlaybackAttributesImplKt")

package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

val brightLinePlaybackAttributeSerializersModule = SerializersModule {
    polymorphic(TelemetryAttributes::class) {
        // With no @SerialName shown, the class's fully qualified name becomes its type
        // discriminator.
        subclass(BrightLinePlaybackAttributesImpl::class, BrightLinePlaybackAttributesImpl.serializer())
    }
}
