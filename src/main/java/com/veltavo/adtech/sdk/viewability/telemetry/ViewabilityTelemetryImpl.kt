/*
 * Turns a failed viewable-impression beacon request into a ViewableImpressionErrorEvent and passes
 * it to the telemetry logger. The single method wraps the throwable as a network-error result and
 * builds beacon, playback and playhead attributes from the ViewabilityContext. It then nests these
 * inside the error attributes and logs the event.
 */
package com.veltavo.adtech.sdk.viewability.telemetry

import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.attributes.VastAdBeaconAttributesImpl
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewableImpressionErrorEvent

internal class ViewabilityTelemetryImpl(
    telemetry: Telemetry,
) : ViewabilityTelemetry {
    /**
     * Read once at construction, so every later call uses this same logger instance.
     */
    private val logger = telemetry.logger

    override fun logViewableImpressionError(
        url: String,
        viewabilityContext: ViewabilityContext,
        errorMessage: String,
        throwable: Throwable,
    ) {
        // Every error reported here is classed as a network error, whatever kind of throwable was
        // passed.
        val networkError = HttpResultAttributes.HttpResult.NetworkError(throwable)
        // The beacon is always tagged IMPRESSION; the context's urlIndex and urlCount become
        // beaconIndex and typeCount.
        val viewabilityErrorAttributes = ViewabilityAttributesImpl(
            vastAdBeaconAttributes = VastAdBeaconAttributesImpl(
                beaconIndex = viewabilityContext.urlIndex,
                url = url,
                vastTrackingEvent = VastAdBeaconAttributes.VastTrackingEvent.IMPRESSION,
                typeCount = viewabilityContext.urlCount
            ),
            playbackAttributes = viewabilityContext.playbackAttributes,
            playheadAttributes = viewabilityContext.playheadAttributes,
            adId = viewabilityContext.adId,
            adBreakId = viewabilityContext.adBreakId
        )
        val errorEventAttributes = ViewableImpressionErrorAttributesImpl(
            result = networkError,
            viewabilityErrorAttributes = viewabilityErrorAttributes
        )
        // errorMessage travels as the event's message, separate from the attributes.
        logger.logEvent(ViewableImpressionErrorEvent(errorMessage, errorEventAttributes))
    }
}
