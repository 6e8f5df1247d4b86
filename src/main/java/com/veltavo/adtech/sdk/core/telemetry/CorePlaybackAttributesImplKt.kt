/*
 * Builds a serializers module that maps TelemetryAttributes to CorePlaybackAttributesImpl for
 * polymorphic encoding and decoding.
 */
@file:JvmName("CorePlaybackAttributesImplKt")

package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

internal val corePlaybackAttributeSerializersModule = SerializersModule {
    // A format must include this module, or encoding this implementation through a
    // TelemetryAttributes-typed value fails because the subclass is unregistered.
    polymorphic(TelemetryAttributes::class) {
        subclass(CorePlaybackAttributesImpl::class, CorePlaybackAttributesImpl.serializer())
    }
}
