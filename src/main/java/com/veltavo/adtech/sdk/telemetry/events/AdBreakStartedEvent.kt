package com.veltavo.adtech.sdk.telemetry.events

/**
 * Produces "com.ralranex.adtech.core.started"; subdomain "core" comes from AdBreakEvent.
 */
data class AdBreakStartedEvent(override val attributes: AdBreakEvent.Attributes) : AdBreakEvent("started")
