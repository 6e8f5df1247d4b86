/*
 * Supplies the trace name and telemetry subdomain that make up the span operation, plus a
 * serializers module registering PlaybackInfoRequestAttributesImpl as a polymorphic
 * TelemetryAttributes subclass for kotlinx.serialization.
 */
package com.veltavo.adtech.sdk.bolt.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

const val TRACE_EVENT_PIR_AD_PARAMS = "playbackInfoRequestAdParameters"
const val PIR_TELEMETRY_SUBDOMAIN = "pir"

val playbackInfoRequestTraceSerializersModule = SerializersModule {
    polymorphic(TelemetryAttributes::class) {
        subclass(PlaybackInfoRequestAttributesImpl::class, PlaybackInfoRequestAttributesImpl.serializer())
    }
}
