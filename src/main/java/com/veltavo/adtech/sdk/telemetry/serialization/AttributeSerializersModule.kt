/*
 * Registers PlaybackAttributesImpl and PlayheadAttributesImpl as subclasses of TelemetryAttributes
 * with their generated serializers. A polymorphic lookup on any Json whose module includes this
 * one can then find the right serializer from a value's runtime class.
 */
package com.veltavo.adtech.sdk.telemetry.serialization

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val attributeSerializersModule: SerializersModule = SerializersModule {
    polymorphic(TelemetryAttributes::class) {
        subclass(
            subclass = PlaybackAttributesImpl::class,
            serializer = PlaybackAttributesImpl.serializer(),
        )

        subclass(
            subclass = PlayheadAttributesImpl::class,
            serializer = PlayheadAttributesImpl.serializer(),
        )
    }
}
