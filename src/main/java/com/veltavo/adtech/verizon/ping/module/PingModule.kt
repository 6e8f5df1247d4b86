package com.veltavo.adtech.verizon.ping.module

import com.damnhandy.uri.template.UriTemplate
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdBreaksAddedEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.adtech.verizon.ping.domain.PingResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/** Sends the stream's ad server a ping, or the ping after a seek, and reads its answer. */
interface PingRepository {
    fun sendPing(event: PingModule.Event.PingEvent): Single<PingResult>

    fun sendSeekPing(event: PingModule.Event.PingEvent, seekRangeStart: Duration): Single<PingResult>
}

/**
 * Pings the ad server of each stream whose timeline gives a ping URL, when the app beacons that kind of stream (on
 * demand or live) itself: as playback starts (`ev=start`), each time the playhead reaches the time the last answer
 * asked to be pinged at, and after a seek (`ev=seek`, from where it began). The ad breaks an answer tells of that the
 * stream's timeline lacks are added to it; an answer with an error (or none) ends the stream's pinging.
 */
class PingModule(
    coordinator: Coordinator,
    private val repository: PingRepository,
    private val config: SsaiBeaconingConfig,
) : ModuleDefinitions<AdBreaksAddedEvent> {
    interface Event {
        /** A ping: its URL template, its event (none for a plain ping), the playhead on the stream, where a seek began. */
        data class PingEvent(
            val urlTemplate: UriTemplate,
            val type: PingType?,
            val position: Duration,
            val fromTime: Duration?,
            val latestTimeline: AdTechTimeline,
        ) : Event
    }

    enum class PingType(val type: String) { START("start"), SEEK("seek") }

    @Volatile
    private var timeline: AdTechTimeline? = null

    @Volatile
    private var pinging = false

    @Volatile
    private var session = 0

    @Volatile
    private var nextTime: Duration? = null
    private var seekFrom: Duration? = null
    private var started = false

    override val moduleEventsPublisher: Observable<AdBreaksAddedEvent> =
        coordinator.coordinatorEventPublisher.flatMapMaybe(::handle)

    private fun handle(event: PlayerEvent): Maybe<AdBreaksAddedEvent> {
        if (event is SessionEvent) {
            val beaconed = if (event.streamType?.isLive() == true) {
                config.enableClientSideBeaconingForLive
            } else {
                config.enableClientSideBeaconingForVod
            }
            session++
            timeline = event.timeline
            pinging = beaconed && event.timeline?.pingUrl != null
            nextTime = null
            started = false
        }
        val current = timeline?.takeIf { pinging } ?: return Maybe.empty()
        val position = (event as? PlayheadEvent)?.time?.streamPosition?.toDuration() ?: return Maybe.empty()
        fun ping(type: PingType?, fromTime: Duration? = null) =
            Event.PingEvent(UriTemplate.fromTemplate(current.pingUrl!!.url), type, position, fromTime, current)
        val next = nextTime
        return when {
            // The player may report its start twice; the ad server hears of it once.
            event is PlayheadEvent.Started && !started -> {
                started = true
                answer(repository.sendPing(ping(PingType.START)))
            }
            event is PlayheadEvent.Seeking -> Maybe.empty<AdBreaksAddedEvent>().also { seekFrom = position }
            event is PlayheadEvent.Seeked -> {
                val from = seekFrom ?: position
                answer(repository.sendSeekPing(ping(PingType.SEEK, from), from))
            }
            event is PlayheadEvent.Ended || event is PlayheadEvent.Idle -> Maybe.empty<AdBreaksAddedEvent>().also { pinging = false }
            next != null && position >= next -> {
                nextTime = null
                answer(repository.sendPing(ping(null)))
            }
            else -> Maybe.empty()
        }
    }

    /** Pings again at the answer's next time, and publishes the breaks it tells of that the timeline lacks. */
    private fun answer(result: Single<PingResult>): Maybe<AdBreaksAddedEvent> = session.let { sent -> result.flatMapMaybe { reply ->
        // An answer for an earlier stream is ignored.
        if (session != sent) return@flatMapMaybe Maybe.empty()
        val current = timeline
        if (reply !is PingResult.Success || current == null) {
            pinging = false
            return@flatMapMaybe Maybe.empty()
        }
        nextTime = reply.nextTime
        val added = reply.adBreaks.filter { adBreak -> current.adBreaks.none { it.breakId == adBreak.breakId } }
        timeline = current.copy(adBreaks = current.adBreaks + added)
        if (added.isEmpty()) Maybe.empty() else Maybe.just(AdBreaksAddedEvent(added))
    } }
}
