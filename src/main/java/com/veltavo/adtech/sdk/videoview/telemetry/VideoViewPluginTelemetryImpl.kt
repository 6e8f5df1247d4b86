/*
 * Reports video-view beacon activity to telemetry: a request event when a beacon is sent, and an
 * error-response event when sending fails with a failure-class result. Both paths first build the
 * same attribute bundle from core playback attributes plus the beacon URL, then hand an event to a
 * logger captured once at construction. The error path classifies the status code, or the
 * exception, into an HttpResult and drops anything that is not a Failure, so callers may pass any
 * status without filtering. No mutable state is kept between calls.
 */
package com.veltavo.adtech.sdk.videoview.telemetry

import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.sdk.telemetry.CorePlaybackAttributes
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
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewErrorResponseEvent
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewEvent
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewRequestEvent

class VideoViewPluginTelemetryImpl(
    telemetry: Telemetry
) : VideoViewTelemetry {

    private val logger: Telemetry.Logger = telemetry.logger

    /**
     * Builds the attributes shared by request and error events.
     */
    private fun createVideoViewAttributes(
        attributes: CorePlaybackAttributes,
        beacon: Beacon2
    ): VideoViewEvent.Attributes {
        // Content and playback IDs, manifest type and stream and content positions are copied from
        // the core attributes as they are; the request URL is the beacon's location.
        return VideoViewAttributes(
            playbackAttributes = PlaybackAttributesImpl(
                contentId = attributes.contentId,
                playbackId = attributes.playbackId,
                streamingManifestType = attributes.streamingManifestType
            ),
            playheadAttributes = PlayheadAttributesImpl(
                streamPosition = attributes.streamPosition,
                contentPosition = attributes.contentPosition,
            ),
            httpRequestAttributes = HttpRequestAttributesImpl(
                url = beacon.url.location
            )
        )
    }

    override fun logBeaconSent(corePlaybackAttributes: CorePlaybackAttributes, beacon: Beacon2) {
        val attributes = createVideoViewAttributes(corePlaybackAttributes, beacon)
        logger.logEvent(
            VideoViewRequestEvent(
                attributes = attributes
            )
        )
    }

    override fun logBeaconSentError(
        corePlaybackAttributes: CorePlaybackAttributes,
        beacon: Beacon2,
        statusCode: Int,
        exception: Throwable?
    ) {
        val attributes = createVideoViewAttributes(corePlaybackAttributes, beacon)
        // The pair of -1 and a non-null exception matches what VideoViewRepositoryImpl returns for
        // non-HTTP failures, so it becomes a NetworkError; -1 with a null exception still goes
        // through fromCode(-1).
        val result = if (statusCode == -1 && exception != null) {
            HttpResult.NetworkError(
                throwable = exception
            )
        } else {
            HttpResult.HttpResponse.fromCode(
                code = statusCode
            )
        }
        // Results that are not failures end the call with nothing logged.
        if (result !is HttpResult.Failure) {
            return
        }
        val errorAttributes = VideoViewErrorAttributes(
            result = result,
            videoViewAttributes = attributes
        )
        logger.logEvent(
            VideoViewErrorResponseEvent(
                attributes = errorAttributes
            )
        )
    }

    /**
     * Each attribute interface is forwarded by Kotlin delegation to its wrapped object; the class
     * holds no other state.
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
         * Every beacon failure is tagged with background user-impact scope.
         */
        override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND
        /**
         * Recomputed on every read by formatting this instance, not cached.
         */
        override val stackTrace: String
            get() = StackTraceFormatter.format(this)
    }
}
