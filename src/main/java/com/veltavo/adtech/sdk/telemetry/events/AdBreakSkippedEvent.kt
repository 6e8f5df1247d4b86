/*
 * Ad-break event reported under the short name skipped.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class AdBreakSkippedEvent(override val attributes: AdBreakEvent.Attributes) : AdBreakEvent("skipped")
