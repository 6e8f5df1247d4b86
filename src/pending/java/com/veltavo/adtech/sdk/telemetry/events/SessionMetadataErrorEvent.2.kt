package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule

/**
 * Registers the session-metadata error attributes for polymorphic lookup; the encoder's module
 * must include this.
 */
val sessionMetaDataSerializersModule: SerializersModule = SerializersModule {
    polymorphic(TelemetryAttributes::class) {
        subclass(
            subclass = SessionMetadataErrorEvent.Attributes::class,
            serializer = SessionMetadataErrorEvent.Attributes.serializer(),
        )
    }
}
