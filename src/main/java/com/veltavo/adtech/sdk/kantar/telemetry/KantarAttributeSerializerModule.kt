/*
 * Registers the Kantar attribute classes as polymorphic subclasses of TelemetryAttributes. A
 * serializer built with this module can then encode and decode them wherever TelemetryAttributes
 * is the declared type.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.veltavo.adtech.sdk.kantar.ChannelDelineation
import com.veltavo.adtech.sdk.kantar.InitializationError
import com.veltavo.adtech.sdk.kantar.TrackingConsent
import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val kantarAttributeSerializersModule = SerializersModule {
    // Each entry pairs a class with its generated serializer. A class not listed here cannot be
    // handled polymorphically under TelemetryAttributes.
    polymorphic(TelemetryAttributes::class) {
        subclass(KantarAttributesImpl::class, KantarAttributesImpl.serializer())
        subclass(TrackingConsent.Attributes::class, TrackingConsent.Attributes.serializer())
        subclass(ChannelDelineation.Attributes::class, ChannelDelineation.Attributes.serializer())
        subclass(InitializationError.Attributes::class, InitializationError.Attributes.serializer())
    }
}
