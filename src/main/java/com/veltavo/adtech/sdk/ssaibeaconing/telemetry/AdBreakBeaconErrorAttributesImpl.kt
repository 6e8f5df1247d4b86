/*
 * Attributes for a failed ad-break beacon telemetry event, combining the HTTP failure result with
 * every ad-break beacon attribute forwarded to the wrapped instance. The stack trace is formatted
 * from this object on each read, and the impact scope is fixed to BACKGROUND.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

internal data class AdBreakBeaconErrorAttributesImpl(
	override val result: HttpResultAttributes.HttpResult.Failure,
	val adBreakBeaconAttributes: AdBreakBeaconEvent.Attributes

): AdBreakBeaconErrorEvent.Attributes,
	AdBreakBeaconEvent.Attributes by adBreakBeaconAttributes {

	override val stackTrace: String
		get() = StackTraceFormatter.format(this)

	override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
}
