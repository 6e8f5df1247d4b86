/*
 * Reports failed Nielsen DCR payload sends as telemetry events. The response body becomes the
 * message of a synthetic Throwable whose stack trace is logged. Telemetry data that carries VAST
 * ad data yields an ad payload error event, and data without it yields a content payload error
 * event. A private helper builds each event's playback, playhead, error and HTTP attributes. The
 * event then goes to the injected Telemetry's logger rather than to a span.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry

import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTelemetry
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTelemetryData
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrAdPayloadErrorEvent
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrAdPayloadErrorEventAttributesImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrContentPayloadErrorEvent
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrContentPayloadErrorEventAttributesImpl
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.attributes.AdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.HttpResultAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.toStreamingManifestType
import com.veltavo.player.utils.isNotNull
import com.ralranex.adtech.common.LongValueWrapper

import okhttp3.ResponseBody

internal class NielsenDCRTelemetryImpl(val telemetry: Telemetry) : CoreNielsenTelemetry {
    /**
     * This holds the same attributes as the content variant plus AdAttributesImpl. Because of the
     * !! on vastAdData, it must only be called when that value is non-null, which
     * logErrorWhenSendingNielsenPayload checks first.
     */
    private fun createNielsenDcrAdPayloadErrorEvent(
        telemetryData: CoreNielsenTelemetryData,
        requestUrl: String,
        stackTrace: String,
        responseCode: Int,
    ) = NielsenDcrAdPayloadErrorEventAttributesImpl(
        PlaybackAttributesImpl(
            telemetryData.contentEditId,
            telemetryData.playbackId,
            (telemetryData.streamType.toStreamingManifestType()),
        ),
        PlayheadAttributesImpl(
            LongValueWrapper(telemetryData.playheadStreamPosition.toMillis()),
            LongValueWrapper(telemetryData.playheadContentPosition.toMillis()),
        ),
        AdAttributesImpl(telemetryData.vastAdData!!),
        ErrorAttributesImpl(ErrorScope.BACKGROUND, stackTrace),
        HttpResultAttributesImpl(requestUrl, HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)),
    )

    /**
     * Both helpers set the error scope to BACKGROUND, convert both playhead durations to
     * milliseconds, and derive the HTTP response from the status code.
     */
    private fun createNielsenDcrContentPayloadErrorEvent(
        telemetryData: CoreNielsenTelemetryData,
        requestUrl: String,
        stackTrace: String,
        responseCode: Int,
    ) = NielsenDcrContentPayloadErrorEventAttributesImpl(
        PlaybackAttributesImpl(
            telemetryData.contentEditId,
            telemetryData.playbackId,
            (telemetryData.streamType.toStreamingManifestType()),
        ),
        PlayheadAttributesImpl(
            LongValueWrapper(telemetryData.playheadStreamPosition.toMillis()),
            LongValueWrapper(telemetryData.playheadContentPosition.toMillis()),
        ),
        ErrorAttributesImpl(ErrorScope.BACKGROUND, stackTrace),
        HttpResultAttributesImpl(requestUrl, HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)),
    )

    override fun logErrorWhenSendingNielsenPayload(
        responseCode: Int,
        requestUrl: String,
        error: ResponseBody?,
        telemetryData: CoreNielsenTelemetryData,
    ) {
        // The body is read with string(), and if that throws, the body's toString() is used
        // instead. A null body gives the text "null". Reading an OkHttp body consumes it, so it
        // cannot be read again afterwards. The stack trace is captured here, so it points at this
        // method and not at the HTTP call.
        val stackTrace = Throwable(error?.let { runCatching { it.string() }.getOrDefault(it.toString()) }.toString()).stackTraceToString()
        // This null check guards the !! in the ad helper. For example, a 500 response with ad data
        // yields an ad event whose message is "API Error with responseCode:500 url:" followed by
        // the request URL.
        val event: TelemetryEvent = if (telemetryData.vastAdData.isNotNull()) {
            NielsenDcrAdPayloadErrorEvent(
                createNielsenDcrAdPayloadErrorEvent(telemetryData, requestUrl, stackTrace, responseCode),
                "API Error with responseCode:$responseCode url:$requestUrl",
            )
        } else {
            NielsenDcrContentPayloadErrorEvent(
                createNielsenDcrContentPayloadErrorEvent(telemetryData, requestUrl, stackTrace, responseCode),
                "API Error with responseCode:$responseCode url:$requestUrl",
            )
        }
        telemetry.logger.logEvent(event)
    }
}
