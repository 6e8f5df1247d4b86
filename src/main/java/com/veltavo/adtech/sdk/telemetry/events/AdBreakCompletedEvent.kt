package com.veltavo.adtech.sdk.telemetry.events

/**
 * Name resolves to "com.ralranex.adtech.core.completed"; the short name gets no AdBreak prefix.
 */
data class AdBreakCompletedEvent(override val attributes: AdBreakEvent.Attributes) :
    AdBreakEvent("completed")
