package com.veltavo.adtech.sdk.videoview.plugin

import com.damnhandy.uri.template.UriTemplate
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.BeaconSchema.BeaconDeliveryState
import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.sdk.core.telemetry.CorePlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.CorePlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.videoview.domain.BeaconVideoViewSchemaImpl
import com.veltavo.adtech.sdk.videoview.domain.PlaybackSessionInfo
import com.veltavo.adtech.sdk.videoview.domain.VideoViewBeaconState
import com.veltavo.adtech.sdk.videoview.domain.beacons
import com.veltavo.adtech.sdk.videoview.repository.VideoViewRepository
import com.veltavo.adtech.sdk.videoview.telemetry.VideoViewTelemetry
import com.ralranex.adtech.common.PlaybackPosition
import com.ralranex.adtech.common.TimeMath
import com.ralranex.adtech.common.roundUp
import com.ralranex.adtech.common.toSeconds
import kotlin.math.floor
import timber.log.Timber

/**
 * Appended directly to the base URL, so the base URL must already carry a query string for the
 * leading "&" to form valid parameters.
 */
const val VIDEO_VIEW_TEMPLATE = "&ct={ct}&init={init}"

private fun buildParameterizedUrlTemplate(baseUrl: String): UriTemplate {
    val templateString = StringBuilder()
        .append(baseUrl)
        .append(VIDEO_VIEW_TEMPLATE)

    return UriTemplate.fromTemplate(templateString.toString())
}

/**
 * Returns a VideoView beacon to be dispatched for the current total stream watched, built from
 * the first of the [videoViewUrls]
 *
 * @param beaconIndex the index of the current beacon in the beacon timeline
 * @param previousTotalStreamWatched the previously processed total stream watched
 * @param currentStreamPosition current total stream watched
 * @param videoViewUrls list of VideoView URL templates
 *
 * @return a beacon if one is due, otherwise null
 */
internal fun checkBeaconTimelineForTotalContentWatched(
    beaconIndex: Int,
    previousTotalStreamWatched: TimeMath,
    currentStreamPosition: TimeMath,
    videoViewUrls: List<String>
): Beacon2? {
    val currentBeaconAtTimeMs = checkTimelineForBeacon(
        beaconIndex = beaconIndex,
        previousTotalStreamWatched = previousTotalStreamWatched,
        currentStreamPosition = currentStreamPosition
    )

    // first() throws on an empty list, and this runs even when no beacon is due; only the first
    // URL is ever used.
    val currentBeaconUrl = buildParameterizedUrlTemplate(baseUrl = videoViewUrls.first())

    return createVideoViewBeacon(beaconTime = currentBeaconAtTimeMs, currentBeaconUrl = currentBeaconUrl)
}

private fun createCorePlaybackAttributes(
    playbackSessionInfo: PlaybackSessionInfo,
    contentPosition: PlaybackPosition,
    streamPosition: PlaybackPosition
): CorePlaybackAttributes {
    return CorePlaybackAttributesImpl(
        contentId = playbackSessionInfo.contentId,
        playbackId = playbackSessionInfo.playbackId,
        streamingManifestType = if (playbackSessionInfo.streamMode.isLiveContent) {
            // Live content is reported as DYNAMIC, and everything else as STATIC.
            PlaybackAttributes.StreamingManifestType.DYNAMIC
        } else {
            PlaybackAttributes.StreamingManifestType.STATIC
        },
        streamPosition = streamPosition,
        contentPosition = contentPosition
    )
}

/**
 * A null time means nothing is due, so no beacon is built.
 */
private fun createVideoViewBeacon(beaconTime: TimeMath?, currentBeaconUrl: UriTemplate): Beacon2? {
    return beaconTime?.let {
        Beacon2(
            createVideoViewBeaconURL(
                currentBeaconUrl,
                beaconTime
            )
        )
    }
}

private fun createVideoViewBeaconURL(
    currentBeaconUrl: UriTemplate,
    currentBeaconAtTimeMs: TimeMath
): BeaconUrl {
    // A fresh template is parsed so the set() values go onto a new instance rather than the one
    // passed in.
    val expandedBeaconUrl = UriTemplate.fromTemplate(currentBeaconUrl.template)
        .set("ct", toSeconds(currentBeaconAtTimeMs).toInt())
        .set(
            "init",
            if (currentBeaconAtTimeMs == TimeMath(0L)) 1 else 0
        )
        .expand()

    return BeaconUrl(expandedBeaconUrl)
}

/**
 *
 * Checks the beacon timeline for a beacon that should be sent. Once the total stream watched
 * reaches a new multiple of the 5 minute interval, the 5 minute beacon is returned. Otherwise
 * the beacon at [beaconIndex] is returned if the current total stream watched has reached it.
 *
 * @param beaconIndex index of the next beacon to dispatch when evaluating the timeline
 * @param previousTotalStreamWatched last total stream watched value that was processed
 * @param currentStreamPosition current total stream watched
 *
 * @return the next timed beacon in the timeline
 * _OR_
 * the default 5 minute interval beacon
 * _OR_
 * null
 */
private fun checkTimelineForBeacon(
    beaconIndex: Int,
    previousTotalStreamWatched: TimeMath,
    currentStreamPosition: TimeMath
): TimeMath? {
    // The max 5 minute interval beacon
    val lastBeaconTime = beacons.last()

    // The interval equals the last threshold, 300 s.
    val beaconIntervalSeconds = TimeMath(roundUp(lastBeaconTime))

    // getOrNull yields null once the index runs past the thresholds, so after that only the
    // interval branch can return a beacon.
    var currentBeacon = beacons.getOrNull(beaconIndex)

    // if we are streaming content that could go for hours/days, then we will send by interval
    when {
        // Checked first and always returns the 300 s entry, not the multiple reached. For example,
        // previous 599.6 s and current 600.2 s floor to 599 and 600, and 600 % 300 == 0, so the
        // beacon carries ct=300. A jump from 598 s to 601 s returns nothing, because 601 is not a
        // multiple.
        exceedsMaxVideoViewBeaconThreshold(
            previousTotalStreamWatched,
            currentStreamPosition,
            beaconIntervalSeconds
        ) -> {
            // if the current total stream watched exceeds any pre-defined beacon positions, we send
            // the default 5 minute one instead
            currentBeacon = lastBeaconTime
        }
        // There is no upper bound: any position at or past the indexed threshold returns just that
        // one entry, even if later thresholds were also passed.
        !searchWindowHasBeacon(currentBeacon, currentStreamPosition) -> {
            // if no beacon has been reached yet
            currentBeacon = null
        }
    }
    return currentBeacon
}

/**
 * Determines if the content watched has exceeded the the video view beacon max timeline
 *
 * @param previousTotalStreamWatched the last update to content watched
 * @param currentTotalStreamWatched the latest update to content watched
 * @param beaconInterval the expected interval for the beacons
 *
 * @return true if the current content watched has reached beaconInterval, has moved on to a new
 *         whole second and is a multiple of beaconInterval, otherwise false
 */
private fun exceedsMaxVideoViewBeaconThreshold(
    previousTotalStreamWatched: TimeMath,
    currentTotalStreamWatched: TimeMath,
    beaconInterval: TimeMath
): Boolean {
    // Flooring makes several updates within the same second count once, so an interval beacon
    // cannot fire twice for one second.
    val previousSeconds = floor(toSeconds(previousTotalStreamWatched))
    val currentSeconds = floor(toSeconds(currentTotalStreamWatched))

    // The first condition keeps 0 s from matching, even though 0 % 300 == 0.
    return currentTotalStreamWatched.compareTo(beaconInterval) >= 0 &&
            previousSeconds != currentSeconds &&
            currentSeconds % toSeconds(beaconInterval) == 0.0
}

/**
 * Determines if the time watched has reached the time at which a beacon should be sent
 *
 * @param beacon the time for the next beacon in the sequence to be searched for
 * @param currentTotalStreamWatched the latest total stream position
 *
 * @return true if [beacon] is present and currentTotalStreamWatched has reached it,
 *         otherwise false
 */
private fun searchWindowHasBeacon(
    beacon: TimeMath?,
    currentTotalStreamWatched: TimeMath
): Boolean {
    // A null beacon means the index is beyond the timeline.
    return if (beacon != null) {
        currentTotalStreamWatched.compareTo(beacon) >= 0
    } else {
        false
    }
}

private fun triggerEventStreamsCallback(
    eventStreamsCallbacks: EventStreamsCallbacks?,
    state: VideoViewBeaconState,
    beaconDeliveryState: BeaconDeliveryState
) {
    eventStreamsCallbacks?.publish(
        BeaconVideoViewSchemaImpl(
            playbackSessionInfo = state.playbackSessionInfo,
            contentPosition = state.contentPosition,
            streamPosition = state.streamPosition,
            totalStreamWatched = state.totalStreamWatched,
            action = beaconDeliveryState,
            beaconUrl = state.beacon.url.location
        )
    )
}

private fun logVideoViewBeaconSent(
    telemetry: VideoViewTelemetry?,
    corePlaybackAttributes: CorePlaybackAttributes,
    beacon: Beacon2
) {
    Timber.tag("VideoViewPlugin").d("Dispatching VideoView beacon: ${beacon.url}")
    telemetry?.logBeaconSent(corePlaybackAttributes, beacon)
}

private fun logVideoViewBeaconError(
    telemetry: VideoViewTelemetry?,
    corePlaybackAttributes: CorePlaybackAttributes,
    beacon: Beacon2,
    statusCode: Int,
    exception: Throwable?
) {
    Timber.tag("VideoViewPlugin").w("Beacon failed with status $statusCode")
    telemetry?.logBeaconSentError(corePlaybackAttributes, beacon, statusCode, exception)
}

/**
 * Dispatches a video view beacon using the [repository]
 *
 * @param videoViewBeaconState state containing the beacon to be dispatched as well as context
 *                   information from the player
 * @param repository the [VideoViewRepository] to utilize for dispatching the beacon
 * @param eventStreamsCallbacks interfaces to publish beacon info through
 * @param telemetry The object responsible for telemetry collection.
 */
internal suspend fun dispatchVideoViewBeacon(
    videoViewBeaconState: VideoViewBeaconState,
    repository: VideoViewRepository,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    telemetry: VideoViewTelemetry?
) {
    val beacon = videoViewBeaconState.beacon
    val corePlaybackAttributes = createCorePlaybackAttributes(
        playbackSessionInfo = videoViewBeaconState.playbackSessionInfo,
        contentPosition = videoViewBeaconState.contentPosition,
        streamPosition = videoViewBeaconState.streamPosition
    )

    // SENT is published before the request and regardless of its outcome. ACKNOWLEDGED follows
    // only on success, and a failure publishes no second event.
    triggerEventStreamsCallback(eventStreamsCallbacks, videoViewBeaconState, BeaconDeliveryState.SENT)

    logVideoViewBeaconSent(
        telemetry = telemetry,
        corePlaybackAttributes = corePlaybackAttributes,
        beacon = beacon
    )

    // The SENT event and the telemetry above are already emitted by the time this suspends.
    val response = repository.sendBeacon(beacon)

    if (response.isSuccessful) {
        Timber.tag("VideoViewPlugin").d("Beacon sent successfully")
        triggerEventStreamsCallback(eventStreamsCallbacks, videoViewBeaconState, BeaconDeliveryState.ACKNOWLEDGED)
    } else {
        // A failure is only logged here, and the beacon is not resent.
        logVideoViewBeaconError(
            telemetry = telemetry,
            corePlaybackAttributes = corePlaybackAttributes,
            beacon = beacon,
            statusCode = response.statusCode,
            exception = response.exception
        )
    }
}
