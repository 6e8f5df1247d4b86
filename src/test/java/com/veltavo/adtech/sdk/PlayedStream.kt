/*
 * Fakes a player's event streams with RxJava PublishSubjects and drives one scripted VOD playback
 * through them for plug-in tests. Every event goes first to its own subject and then to the
 * combined all-events subject, and each emission is followed by a pause that keeps draining the
 * Robolectric main looper. The timeline, ranges and playhead helper share one clock: stream time
 * runs from 0 to 75 000 ms, and the first 15 000 ms are the ad break. PublishSubjects replay
 * nothing, so plug-ins must subscribe before play is called to see any events.
 */
package com.veltavo.adtech.sdk

import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.AudioStateChangedEvent
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.events.ScrubActionEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.robolectric.shadows.ShadowLooper

/**
 * A player for tests: its event streams, and [play], which plays one VOD stream through them as a player would: its
 * view is laid out, the stream is asked for, resolved, laid out (a 15 s pre-roll ad break with one linear ad, then 60 s of content),
 * selected, played through the ad and into the content, paused at 30 s, resumed and played to its end; then the
 * player exits and is destroyed. Each step waits [stepMs], running
 * what the plug-ins posted to the main thread, so their asynchronous readers keep up.
 */
class PlayedStream(
    val contentMetadata: ContentMetadata = ContentMetadata(
        id = "content-1",
        title = "Episode 1",
        extras = mapOf("ANALYTICS_ID" to "program-1", "PROGRAM_ID" to "program-1", "CHANNEL_NAME" to "Channel 1"),
    ),
    val linearAdData: LinearAdData = LinearAdData(adId = "ad-1", creativeId = "creative-1", duration = 15_000L),
    val streamInfo: StreamInfo = StreamInfo(url = "http://127.0.0.1/stream.mpd"),
    private val stepMs: Long = 80L,
) : PlayerEvents, OverlayEvents {
    val playerId = PlayerId("player", 1, 1, 0L)
    val playbackId = "playback-1"

    /**
     * There is one subject for each stream the player interface exposes; all and overlays accept
     * any PlayerEvent.
     */
    private val playbackStates = PublishSubject.create<PlaybackEvent>()
    private val progress = PublishSubject.create<PlaybackProgressEvent>()
    private val timelineUpdates = PublishSubject.create<PlayerEventEnvelope>()
    private val activeRanges = PublishSubject.create<ActiveRangeChangeEvent>()
    private val leafRanges = PublishSubject.create<RangeChangeEvent>()
    private val lifecycle = PublishSubject.create<LifecycleEvent>()
    private val viewSizes = PublishSubject.create<VideoViewSizeChangedEvent>()
    private val uiEvents = PublishSubject.create<UiEvent>()
    private val audio = PublishSubject.create<AudioStateChangedEvent>()
    private val scrubs = PublishSubject.create<ScrubActionEvent>()
    private val overlays = PublishSubject.create<PlayerEvent>()
    private val all = PublishSubject.create<PlayerEvent>()

    /**
     * The ad break's data lambda in the timeline returns this same object, so tests can compare
     * what plug-ins receive with it by identity.
     */
    val adBreakData = AdBreakData(breakId = "break-1", type = AdBreakData.AdBreakType.PREROLL)

    /**
     * The timeline is 75 000 ms long. The ad break and its single linear ad start at 0 and span 15
     * 000 ms. Content and its single chapter start at 15 000 and take the remaining 60 000 ms.
     */
    val timeline: Timeline = RangeBuilder().timeline(0L, 75_000L) {
        adBreak(0L, 15_000L, 0, AdBreakData.AdBreakType.PREROLL, { adBreakData }) {
            linearAd(0L, 15_000L, 0) { linearAdData }
        }
        content(15_000L, 60_000L) { chapter(15_000L, 60_000L) }
    }
    /**
     * Children are read by position, so the ad break must stay first and content second in the
     * builder. The casts fail if the linear ad or the chapter is not a leaf.
     */
    val adBreak: Range = timeline.children[0]
    val linearAd: LeafRange = adBreak.children[0] as LeafRange
    val content: Range = timeline.children[1]
    val chapter: LeafRange = content.children[0] as LeafRange

    override val allEventsObservable: Observable<PlayerEvent> = all
    override val playbackStateEventsObservable: Observable<PlaybackEvent> = playbackStates
    override val playbackProgressObservable: Observable<PlaybackProgressEvent> = progress
    override val timelineUpdateObservable: Observable<PlayerEventEnvelope> = timelineUpdates
    override val activeRangeChangeObservable: Observable<ActiveRangeChangeEvent> = activeRanges
    override val rangeChangeObservable: Observable<RangeChangeEvent> = leafRanges
    override val lifecycleEventObservable: Observable<LifecycleEvent> = lifecycle
    override val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent> = viewSizes
    override val uiEventObservable: Observable<UiEvent> = uiEvents
    override val audioStateChangedObservable: Observable<AudioStateChangedEvent> = audio
    override val scrubActionEventObservable: Observable<ScrubActionEvent> = scrubs
    override val overlayEventsObservable: Observable<PlayerEvent> = overlays

    /**
     * Content position is stream time minus 15 000, clamped at 0, and the third field is always 0.
     * For example, 8 000 gives (8 000, 0, 0) and 30 000 gives (30 000, 15 000, 0).
     */
    fun playhead(streamMs: Long) = PlayheadData(streamMs, (streamMs - 15_000L).coerceAtLeast(0L), 0L)

    /** Plays the stream; [duringAd] runs while the linear ad plays (the user clicking on it, say). */
    fun play(duringAd: () -> Unit = {}) {
        // The leading wait lets work that plug-ins posted while subscribing run before the first
        // event.
        waitFor(4 * stepMs)
        emit(viewSizes, VideoViewSizeChangedEvent(1920, 1080))
        emit(playbackStates, PlaybackEvent.NextStreamEvent(contentMetadata, playbackId))
        emit(playbackStates, PlaybackEvent.ResolutionEndEvent(Playable(contentMetadata.id, listOf(streamInfo)), playbackId))
        emit(timelineUpdates, PlayerEventEnvelope(timeline))
        // The view size is reported a second time, after the timeline and before the stream is
        // selected.
        emit(viewSizes, VideoViewSizeChangedEvent(1920, 1080))
        emit(playbackStates, PlaybackEvent.StreamSelectedEvent(streamInfo, playhead(0L)))
        emit(playbackStates, PlaybackEvent.Started(playhead(0L)))
        // The linear ad becomes active at stream time 0, before Playing is reported.
        enter(linearAd, 0L)
        emit(playbackStates, PlaybackEvent.Playing(playhead(0L)))
        // Ad progress comes at 1, 4 and 8 s, then duringAd runs, then progress at 12 and 14.5 s,
        // so the callback's effects fall mid-ad with progress on both sides.
        listOf(1_000L, 4_000L, 8_000L).forEach { emit(progress, PlaybackProgressEvent(playhead(it))) }
        duringAd()
        listOf(12_000L, 14_500L).forEach { emit(progress, PlaybackProgressEvent(playhead(it))) }
        // The chapter is entered at 15 000, where content time becomes 0.
        enter(chapter, 15_000L)
        listOf(15_500L, 20_000L, 30_000L).forEach { emit(progress, PlaybackProgressEvent(playhead(it))) }
        // Pause and resume both report stream time 30 000, which is 15 000 into the content.
        emit(playbackStates, PlaybackEvent.Paused(playhead(30_000L)))
        emit(playbackStates, PlaybackEvent.Playing(playhead(30_000L)))
        listOf(45_000L, 60_000L, 74_500L).forEach { emit(progress, PlaybackProgressEvent(playhead(it))) }
        // Completion and exit report 75 000, the timeline's end, after the last progress at 74
        // 500.
        emit(playbackStates, PlaybackEvent.Completed(playhead(75_000L)))
        emit(playbackStates, PlaybackEvent.PlayerExitingEvent(playhead(75_000L)))
        emit(lifecycle, LifecycleEvent.PlayerDestroyedEvent)
        waitFor(4 * stepMs)
    }

    /** An overlay over the player reports [event] (the user clicked on it, say). */
    fun overlayEvent(event: PlayerEvent) = emit(overlays, event)

    /**
     * The active-range change goes out before the leaf-range change, each followed by its own step
     * wait.
     */
    private fun enter(range: LeafRange, streamMs: Long) {
        emit(activeRanges, ActiveRangeChangeEvent(range, playhead(streamMs)))
        emit(leafRanges, RangeChangeEvent(range, playhead(streamMs)))
    }

    /**
     * Runs on the calling thread, because PublishSubject delivers onNext synchronously to its
     * current observers. An observer of both subjects sees the specific event before the one on
     * all.
     */
    private fun <T : PlayerEvent> emit(subject: Subject<T>, event: T) {
        subject.onNext(event)
        all.onNext(event)
        waitFor(stepMs)
    }

    /** Waits [ms], running what the plug-ins posted to the main thread meanwhile. */
    private fun waitFor(ms: Long) {
        // Uses wall-clock time, so background threads get real time too. The main looper is idled
        // about every 5 ms and once more after the deadline, so work posted near the end still
        // runs.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
    }
}
