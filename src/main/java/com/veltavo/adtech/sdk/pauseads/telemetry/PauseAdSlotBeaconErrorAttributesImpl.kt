/*
 * Reports a failed pause ad slot beacon request: the HTTP failure is held directly, and the other
 * beacon attributes are forwarded to the wrapped beacon event attributes.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

internal data class PauseAdSlotBeaconErrorAttributesImpl(
    override val result: HttpResultAttributes.HttpResult.Failure,
    val adBreakBeaconEventAttributes: AdBreakBeaconEvent.Attributes,
) : AdBreakBeaconErrorEvent.Attributes, AdBreakBeaconEvent.Attributes by adBreakBeaconEventAttributes {
    /**
     * The same for every instance; as a body property it is left out of equals, hashCode and
     * toString.
     */
    override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
    /**
     * Recomputed on each read from this whole object, so nothing is cached.
     */
    override val stackTrace: String
        get() = StackTraceFormatter.format(this)
}
