package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule

/**
 * SerializersModule with NielsenPluginConfig
 */
val nielsenDcrConfigSerializersModule = SerializersModule {
    // Only the subclasses listed here can be serialized as OperationMode; any other subclass fails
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
    include(nielsenDcrConfigSerializersModule)
    // Any new attributes class must be added here, or encoding it as TelemetryAttributes fails.
    polymorphic(TelemetryAttributes::class) {
        subclass(NielsenDCRPlaybackSessionAttributes::class)
        subclass(NielsenTrackingConsent.Attributes::class)
        subclass(NielsenChannelDelineation.Attributes::class)
        subclass(NielsenInitializationError.Attributes::class)
    }
}
