/*
 * Defines the Comscore family of telemetry trace events and registers their attribute types for
 * polymorphic serialization. Each ComscoreTraceEvent subclass passes a short name that becomes
 * part of its full event name, and all of them share the comscore subdomain. Message, severity and
 * pretty printing return the TelemetryEvent defaults.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.sdk.telemetry.Severity
import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

const val COMSCORE_TELEMETRY_SUBDOMAIN: String = "comscore"

/**
 * Serialization module registering the Comscore-specific telemetry attribute serializers.
 */
val comscoreTraceSerializersModule: SerializersModule = SerializersModule {
    // Values typed as TelemetryAttributes can be encoded and decoded as the classes listed here;
    // other attribute classes have no serializer in this module.
    polymorphic(baseClass = TelemetryAttributes::class) {
        subclass(ComscoreTrackingConsent.Attributes::class, ComscoreTrackingConsent.Attributes.serializer())
        subclass(ComscoreInitializationAttributes::class, ComscoreInitializationAttributes.serializer())
    }
}

sealed class ComscoreTraceEvent(shortName: String) : TelemetryEvent {
    /**
     * For example, shortName "trackingConsent" gives "com.ralranex.adtech.comscore.trackingConsent".
     */
    override val name: String = "com.ralranex.adtech.comscore.$shortName"
    override val subdomain: String = COMSCORE_TELEMETRY_SUBDOMAIN
    override val message: String?
        get() = super.message

    override val severity: Severity
        get() = super.severity

    override fun toPrettyString(): String {
        return super.toPrettyString()
    }
}
