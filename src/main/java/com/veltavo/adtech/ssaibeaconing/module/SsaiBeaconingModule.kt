/*
 * Turns coordinator events into client-side SSAI beacons. A session event decides, from config and
 * the stream type, whether beaconing is on, and forgets the current ad. Break and ad events send
 * their beacons, and progress events inside the current ad send the quartiles it has reached. ad
 * and quartilesSent carry the current ad between calls, so its Start must come before its progress
 * and End. Each beacon is sent on its own coroutine in scope, and its result goes to the matching
 * SsaiBeaconTelemetry method.
 */
package com.veltavo.adtech.ssaibeaconing.module

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdBreakEvent
import com.veltavo.adtech.core.modules.events.AdEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.core.modules.events.TimeEvent
import com.veltavo.adtech.core.modules.events.TimelineContext
import com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.adtech.ssaibeaconing.domain.AdBreakBeacon
import com.veltavo.adtech.ssaibeaconing.domain.LinearAdBeacon
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** How each beacon the client-side beaconing module sends turned out. */
interface SsaiBeaconTelemetry {
    /**
     * Each method gets the triggering event, the send's duration in ms and an attempt count; the
     * module always passes 1.
     */
    fun logAdBreakBeaconSent(adBreakEvent: AdBreakEvent, beacon: AdBreakBeacon, timeToFireInMilliseconds: Int, attemptCount: Int)

    fun logAdBreakBeaconRejected(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        errorHttpStatusCode: Int,
    )

    fun logAdBreakBeaconError(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        throwable: Throwable,
    )

    fun logLinearAdBeaconSent(adEvent: AdEvent, beacon: LinearAdBeacon, timeToFireInMilliseconds: Int, attemptCount: Int)

    fun logLinearAdBeaconRejected(
        adEvent: AdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        errorHttpStatusCode: Int,
    )

    fun logLinearAdBeaconError(
        adEvent: AdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        throwable: Throwable,
    )
}

/**
 * The coordinator's client-side SSAI beaconing: for a stream whose kind (on demand or live) [config] beacons for, a
 * break's slot impressions as it starts and its completion once it has played to its end; an ad's impressions as it
 * starts, its quartiles as the playhead passes a quarter, half and three quarters of it, and its completion once it
 * has played to its end. Each beacon is sent once, and how it turned out goes to [telemetry].
 */
class SsaiBeaconingModule(
    coordinator: Coordinator,
    private val config: SsaiBeaconingConfig,
    private val repository: SsaiClientSideBeaconRepository,
    private val telemetry: SsaiBeaconTelemetry?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : ModuleDefinitions<Any> {
    /**
     * While false, handle returns before sending anything.
     */
    private var beaconing = false
    /**
     * The current ad's Start, cleared by a session event or any ad End; progress and End of
     * another ad send no quartiles or completes.
     */
    private var ad: AdEvent.Start? = null
    /**
     * Quartiles of the current ad sent so far, 0 to 3; reset at each ad Start.
     */
    private var quartilesSent = 0

    /**
     * Runs handle as a side effect and emits nothing, since ignoreElements drops every item; each
     * subscriber gets its own handle call per event.
     */
    override val moduleEventsPublisher: Observable<out Any> =
        coordinator.coordinatorEventPublisher.doOnNext(::handle).ignoreElements().toObservable()

    private fun handle(event: PlayerEvent) {
        if (event is SessionEvent) {
            // Any stream type other than VOD counts as live.
            beaconing = if (event.streamType == AssetType.VOD) config.enableClientSideBeaconingForVod else config.enableClientSideBeaconingForLive
            ad = null
        }
        if (!beaconing) return
        when (event) {
            is AdBreakEvent.Start -> event.adBreak.events.impressions.forEach { send(event, AdBreakBeacon.SlotImpression(BeaconUrl(it))) }
            is AdBreakEvent.End -> if (playedToEnd(event.time.streamPosition.millis, event.adBreak.timeOffset.millis + event.adBreak.duration.millis)) {
                // A break left by a seek, with the playhead away from offset plus duration, sends
                // no completes.
                event.adBreak.events.complete.forEach { send(event, AdBreakBeacon.Complete(BeaconUrl(it))) }
            }
            is AdEvent.Start -> {
                ad = event
                quartilesSent = 0
                event.ad.events.impressions.forEach { send(event, LinearAdBeacon.Impression(BeaconUrl(it))) }
            }
            is AdEvent.End -> {
                val end = event.ad.timeOffset.millis + event.ad.duration.millis
                // sendQuartiles first sends any quartile that progress missed, so completes never
                // come before quartiles.
                if (ad?.ad == event.ad && playedToEnd(event.time.streamPosition.millis, end)) {
                    sendQuartiles(event, 3)
                    event.ad.events.completes.forEach { send(event, LinearAdBeacon.Complete(BeaconUrl(it))) }
                }
                // Cleared either way, so late progress for this ad sends nothing.
                ad = null
            }
            is PlayheadEvent.Progress -> {
                val current = ad ?: return
                val context = event.timelineContext as? TimelineContext.Ad ?: return
                if (context.ad != current.ad) return
                // E.g. ad offset 10000 ms and playhead 17500 ms give 7500 ms played.
                val played = (event.time.streamPosition - current.ad.timeOffset).millis
                // With duration 30000 ms, 7500 * 4 / 30000 = 1, the first quartile. The cap at 3
                // leaves completion to End; a zero duration is taken as 1 ms so the division never
                // fails.
                sendQuartiles(current, (played * 4 / current.ad.duration.millis.coerceAtLeast(1)).toInt().coerceAtMost(3))
            }
            else -> {}
        }
    }

    /** Sends the quartiles up to [reached] (1 to 3) not sent yet. */
    private fun sendQuartiles(event: AdEvent, reached: Int) {
        // A jump from 0 to 3 sends all three quartiles, in order.
        while (quartilesSent < reached) {
            quartilesSent++
            val events = event.ad.events
            when (quartilesSent) {
                1 -> events.firstQuartiles.forEach { send(event, LinearAdBeacon.FirstQuartile(BeaconUrl(it))) }
                2 -> events.midpoints.forEach { send(event, LinearAdBeacon.Midpoint(BeaconUrl(it))) }
                3 -> events.thirdQuartiles.forEach { send(event, LinearAdBeacon.ThirdQuartile(BeaconUrl(it))) }
            }
        }
    }

    /** Whether the playhead left a range at its end ([endMs]) rather than by a seek away from it. */
    private fun playedToEnd(positionMs: Long, endMs: Long): Boolean =
        positionMs >= endMs - END_TOLERANCE.millis && positionMs <= endMs + LATE_TOLERANCE.millis

    /**
     * Fire and forget: handle does not wait, so beacons may finish in any order; the measured time
     * covers only sendBeacon.
     */
    private fun send(event: TimeEvent, beacon: Beacon) {
        scope.launch {
            val start = System.currentTimeMillis()
            val result = repository.sendBeacon(beacon)
            val took = (System.currentTimeMillis() - start).toInt()
            // A beacon whose kind does not match its event's kind is not reported.
            when {
                event is AdEvent && beacon is LinearAdBeacon -> when (result) {
                    is SsaiClientSideBeaconRepository.BeaconResult.ClientError ->
                        telemetry?.logLinearAdBeaconError(event, beacon, took, 1, result.throwable)
                    is SsaiClientSideBeaconRepository.BeaconResult.HttpResponse -> if (result.succeeded) {
                        telemetry?.logLinearAdBeaconSent(event, beacon, took, 1)
                    } else {
                        telemetry?.logLinearAdBeaconRejected(event, beacon, took, 1, result.responseCode)
                    }
                }
                event is AdBreakEvent && beacon is AdBreakBeacon -> when (result) {
                    is SsaiClientSideBeaconRepository.BeaconResult.ClientError ->
                        telemetry?.logAdBreakBeaconError(event, beacon, took, 1, result.throwable)
                    is SsaiClientSideBeaconRepository.BeaconResult.HttpResponse -> if (result.succeeded) {
                        telemetry?.logAdBreakBeaconSent(event, beacon, took, 1)
                    } else {
                        telemetry?.logAdBreakBeaconRejected(event, beacon, took, 1, result.responseCode)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * For an end at 40000 ms, an End at 39800 ms counts as played to the end, but one at 41200
         * ms does not.
         */
        val END_TOLERANCE = Duration(250L)
        val LATE_TOLERANCE = Duration(1000L)
    }
}
