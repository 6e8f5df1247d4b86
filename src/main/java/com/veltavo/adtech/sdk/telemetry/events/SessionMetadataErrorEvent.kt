/*
 * Defines a core telemetry event for a playback session metadata failure and registers its
 * attributes for polymorphic serialization under TelemetryAttributes.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

data class SessionMetadataErrorEvent(override val attributes: Attributes) :
    TelemetryEvent {
    /**
     * Only the attributes are serializable; the event itself carries its name and subdomain as
     * fixed values.
     */
    @Serializable
    data class Attributes(val message: String?, val playbackId: String) :
        TelemetryAttributes

    override val name: String =
        "com.ralranex.adtech.core.playbackSession"
    override val subdomain: String = "core"
}

/**
 * Without this registration, encoding these attributes through a TelemetryAttributes-typed
 * polymorphic serializer would fail at runtime.
 */
val sessionMetaDataSerializersModule: SerializersModule = SerializersModule {
    polymorphic(TelemetryAttributes::class) {
        subclass(
            subclass = SessionMetadataErrorEvent.Attributes::class,
            serializer = SessionMetadataErrorEvent.Attributes.serializer(),
        )
    }
}
