/*
 * Provides a sealed base that builds each trace event's full name from a short name under a fixed
 * prefix, plus two serializer modules. The config module registers both operation modes, and the
 * attribute module includes it and registers four attribute types, so one module covers both.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

internal sealed class NielsenTraceEvent(shortName: String) : TelemetryEvent {

    /**
     * For example, "initializationError" gives "com.ralranex.adtech.nielsendcr.initializationError".
     */
    override val name: String = "com.ralranex.adtech.nielsendcr.$shortName"

    override val subdomain: String = "nielsendcr"

}

/**
 * SerializersModule with NielsenPluginConfig
 */
val nielsenDcrConfigSerializersModule = SerializersModule {
    // Only these two subclasses can be encoded or decoded as OperationMode; other subclasses fail
    // at runtime.
    polymorphic(NielsenDcrPluginConfig.OperationMode::class) {
        subclass(NielsenDcrPluginConfig.OperationMode.Production::class)
        subclass(NielsenDcrPluginConfig.OperationMode.Certification::class)
    }
}

/**
 * SerializersModule with the Nielsen DCR telemetry attributes, including the NielsenPluginConfig module
 */
val nielsenDCRAttributeSerializersModule = SerializersModule {
    // This is included so a format built from this module alone also handles the plugin's
    // operation mode.
    include(nielsenDcrConfigSerializersModule)
    // An attribute type missing from this list cannot be serialized polymorphically as
    // TelemetryAttributes.
    polymorphic(TelemetryAttributes::class) {
        subclass(NielsenDCRPlaybackSessionAttributes::class)
        subclass(NielsenTrackingConsent.Attributes::class)
        subclass(NielsenChannelDelineation.Attributes::class)
        subclass(NielsenInitializationError.Attributes::class)
    }
}
