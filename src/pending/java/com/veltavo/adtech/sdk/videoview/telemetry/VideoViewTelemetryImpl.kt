/*
 * Acts as a VideoViewTelemetryListener that turns beacon callbacks into telemetry events, taking
 * playback details from PlaybackData and positions from StreamEventData. Both callbacks build one
 * shared attribute bundle, then log either a request event or, for failed responses, an
 * error-response event. The error callback receives only a status code, so every result is
 * classified by HttpResult.HttpResponse.fromCode and anything that is not a Failure is dropped.
 * The logger is read from telemetry on every call rather than held in a field.
 */
package com.veltavo.adtech.sdk.videoview.telemetry

import com.veltavo.adtech.core.modules.events.PlaybackData
import com.veltavo.adtech.core.modules.events.StreamEventData
import com.veltavo.adtech.freewheel.videoview.VideoViewTelemetryListener
import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpRequestAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.attributes.HttpRequestAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.toStreamingManifestType
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewErrorResponseEvent
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewEvent
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewRequestEvent
import com.ralranex.adtech.common.LongValueWrapper

class VideoViewTelemetryImpl(
    private val telemetry: Telemetry
) : VideoViewTelemetryListener {

    private fun createVideoViewAttributes(
        data: PlaybackData,
        streamEventData: StreamEventData,
        beacon: Beacon2
    ): VideoViewEvent.Attributes {
        // videoId becomes contentId and the stream type is converted to a manifest type; the
        // playback ID passes through unchanged. Positions are unwrapped to raw longs and rewrapped
        // with LongValueWrapper, and playbackStartPosition is always null here.
        return VideoViewAttributes(
            playbackAttributes = PlaybackAttributesImpl(
                contentId = data.videoId,
                playbackId = data.playbackId,
                streamingManifestType = data.streamType.toStreamingManifestType()
            ),
            playheadAttributes = PlayheadAttributesImpl(
                streamPosition = LongValueWrapper.fromLong(streamEventData.time.streamPosition.toRawValue()),
                contentPosition = LongValueWrapper.fromLong(streamEventData.time.contentPosition.toRawValue()),
                playbackStartPosition = null
            ),
            httpRequestAttributes = HttpRequestAttributesImpl(
                url = beacon.url.location
            )
        )
    }

    /**
     * Emits one request event per call, unconditionally.
     */
    override fun logBeaconSent(data: PlaybackData, streamEventData: StreamEventData, beacon: Beacon2) {
        val attributes = createVideoViewAttributes(data, streamEventData, beacon)
        telemetry.logger.logEvent(
            VideoViewRequestEvent(
                attributes = attributes
            )
        )
    }

    override fun logBeaconSentError(
        data: PlaybackData,
        streamEventData: StreamEventData,
        beacon: Beacon2,
        statusCode: Int
    ) {
        val attributes = createVideoViewAttributes(data, streamEventData, beacon)
        // Classification uses the status code alone; there is no exception parameter and so no
        // NetworkError branch here.
        val result = HttpResult.HttpResponse.fromCode(
            statusCode = statusCode
        )
        // Non-failure results end the call with nothing logged.
        if (result !is HttpResult.Failure) {
            return
        }

        val errorAttributes = VideoViewErrorAttributes(
            result = result,
            videoViewAttributes = attributes
        )
        telemetry.logger.logEvent(
            VideoViewErrorResponseEvent(
                attributes = errorAttributes
            )
        )
    }

    /**
     * Interface members are served by Kotlin delegation to the three wrapped objects; the class
     * has no state of its own.
     */
    class VideoViewAttributes(
        private val playbackAttributes: PlaybackAttributes,
        private val playheadAttributes: PlayheadAttributes,
        private val httpRequestAttributes: HttpRequestAttributes
    ) : VideoViewEvent.Attributes,
        PlayheadAttributes by playheadAttributes,
        PlaybackAttributes by playbackAttributes,
        HttpRequestAttributes by httpRequestAttributes

    class VideoViewErrorAttributes(
        override val result: HttpResult.Failure,
        val videoViewAttributes: VideoViewEvent.Attributes
    ) : VideoViewErrorResponseEvent.Attributes, VideoViewEvent.Attributes by videoViewAttributes {
        /**
         * Every error from this listener is tagged with background user-impact scope.
         */
        override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
        /**
         * A getter, so the trace is formatted anew from this instance on each read.
         */
        override val stackTrace: String
            get() = StackTraceFormatter.format(this)
    }
}
