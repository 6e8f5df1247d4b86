/*
 * Turns player, overlay and UI event streams into OpenMeasurementInputEvent streams using RxJava.
 * Each builder maps source events through a when, turns unmatched cases into null via
 * toOptionalResult, keeps only Some values and unwraps them, so unrelated events are dropped
 * rather than ending the stream. The ad builder is the involved one: it cuts playback progress
 * into windows bounded by active range changes and, for linear ad ranges, emits a start event,
 * quartile events and then an end event. The builders hold no shared state and are subscribed to
 * independently.
 */
package com.veltavo.adtech.sdk.openmeasurement.observables

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayObstructingViewsEvent
import com.veltavo.adtech.sdk.openmeasurement.models.OpenMeasurementInputEvent
import com.veltavo.adtech.sdk.playerservices.getDataRx
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.ui.common.events.ScreenOrientationEvent
import com.veltavo.player.ui.common.events.UserActivityEvent
import com.veltavo.player.ui.common.events.UserActivityState

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Quartile indices are the floored position times QUARTILE_COUNT; index 0 (before the first
 * quartile) and 4 (at the ad's end) map to no event.
 */
private const val AD_FIRST_QUARTILE = 1
private const val AD_SECOND_QUARTILE = 2
private const val AD_THIRD_QUARTILE = 3
private const val QUARTILE_COUNT = 4

internal fun buildOpenMeasurementAdEventObservable(
    playerEvents: PlayerEvents,
    playable: Playable?,
    sessionId: String
): Observable<OpenMeasurementInputEvent> {
    // share() lets one subscription to range changes both open and close the progress windows and
    // feed zipWith; zipWith pairs the nth window with the nth range change by order. The filter
    // keeps only linear ad ranges. concatMap runs one ad's events at a time, so AdEnded, emitted
    // when the window closes at the next range change, comes before the following ad's events.
    return playerEvents.activeRangeChangeObservable
        .share()
        .let { rangeChange ->
            playerEvents.playbackProgressObservable.window(rangeChange) { rangeChange }
                .zipWith(rangeChange) { obs, event -> obs to event.range }
        }
        .filter { (_, range) -> range is LinearAdRange }
        .ofType(Pair::class.java)
        .concatMap { (obs, adRange) ->
            val range = adRange as LinearAdRange
            (obs as Observable<PlaybackProgressEvent>)
                .map { event ->
                    ((event.playheadData.streamPlayheadMs - range.startTimeMs) / range.durationMs.toDouble() * QUARTILE_COUNT)
                        .let { Math.floor(it).toInt() }
                }
                .distinctUntilChanged()
                .map { quartileInt ->
                    when (quartileInt) {
                        // Example: start 10000 ms, duration 20000 ms, playhead 15000 gives (5000 /
                        // 20000) * 4 = 1.0, floored to 1, so AdFirstQuartile; playhead 20000 gives
                        // 2, so AdMidPoint. Because of distinctUntilChanged, an event fires only
                        // when the index changes, not on each progress tick.
                        AD_FIRST_QUARTILE -> OpenMeasurementInputEvent.AdFirstQuartile
                        AD_SECOND_QUARTILE -> OpenMeasurementInputEvent.AdMidPoint
                        AD_THIRD_QUARTILE -> OpenMeasurementInputEvent.AdThirdQuartile
                        else -> null
                    }.toOptionalResult()
                }
                .ofType(OptionalResult.Some::class.java)
                .map { it.value as OpenMeasurementInputEvent }
                .startWith(
                    Single.zip(range.getDataRx(), range.parent.getDataRx()) { adData, span ->
                        OpenMeasurementInputEvent.AdStarted(
                            Duration(range.durationMs),
                            span.type,
                            adData.verifications,
                            adData,
                            playable,
                            sessionId
                        )
                    }
                        .toObservable()
                )
                .concatWith(Observable.just(OpenMeasurementInputEvent.AdEnded))
        }
}

/**
 * Obstructing-views events become AdObstructingChange carrying the container and views;
 * interaction events become AdClick; all other overlay events are dropped.
 */
internal fun buildOpenMeasurementAdOverlayEventObservable(overlayEvents: OverlayEvents): Observable<OpenMeasurementInputEvent> =
    overlayEvents.overlayEventsObservable
        .map { event ->
            when (event) {
                is ServerSideAdOverlayObstructingViewsEvent ->
                    OpenMeasurementInputEvent.AdObstructingChange(
                        event.parentContainerView,
                        event.obstructingViews
                    )
                is ServerSideAdOverlayInteractionEvent -> OpenMeasurementInputEvent.AdClick
                else -> null
            }.toOptionalResult()
        }
        .ofType(OptionalResult.Some::class.java)
        .map { it.value as OpenMeasurementInputEvent }

/**
 * Only playing, paused, buffering, buffered and exiting events are forwarded, each to its matching
 * input event; other playback events are dropped.
 */
internal fun buildOpenMeasurementPlaybackStateEventObservable(playerEvents: PlayerEvents): Observable<out OpenMeasurementInputEvent> =
    playerEvents.playbackStateEventsObservable
        .map { event ->
            when (event) {
                is PlaybackEvent.PlayingEvent ->
                    OpenMeasurementInputEvent.Play
                is PlaybackEvent.PausedEvent ->
                    OpenMeasurementInputEvent.Pause
                is PlaybackEvent.BufferingEvent ->
                    OpenMeasurementInputEvent.Buffering
                is PlaybackEvent.BufferedEvent ->
                    OpenMeasurementInputEvent.Buffered
                is PlaybackEvent.PlayerExitingEvent ->
                    OpenMeasurementInputEvent.Exit
                else -> null
            }.toOptionalResult()
        }
        .ofType(OptionalResult.Some::class.java)
        .map { it.value as OpenMeasurementInputEvent }

/**
 * FullScreenChange gets true only when the orientation value equals 2; any other value gives
 * false, and non-orientation UI events are filtered out.
 */
internal fun buildOpenMeasurementScreenOrientationEventObservable(playerEvents: PlayerEvents): Observable<OpenMeasurementInputEvent> {
    return playerEvents.uiEventObservable
        .ofType(ScreenOrientationEvent::class.java)
        .map { OpenMeasurementInputEvent.FullScreenChange(it.orientation == 2) }
}

/**
 * Emits UpdateLastActivity only for user activity events whose state is Active; inactive states
 * and every other UI event are dropped.
 */
fun buildOpenMeasurementUIEventObservable(uiEventObservable: Observable<UiEvent>): Observable<OpenMeasurementInputEvent.UpdateLastActivity> =
    uiEventObservable
        .map { event ->
            when (event) {
                is UserActivityEvent -> if (event.activityState is UserActivityState.Active) {
                    // UpdateLastActivity is referenced as a value rather than constructed, so the
                    // same instance is emitted each time.
                    OpenMeasurementInputEvent.UpdateLastActivity
                } else {
                    null
                }
                else -> null
            }.toOptionalResult()
        }
        .ofType(OptionalResult.Some::class.java)
        .map { it.value as OpenMeasurementInputEvent.UpdateLastActivity }
