/*
 * Turns the coordinator's player events into Nielsen DCR plug-in events and feeds them, through
 * the plug-in's filters, to the stream the interactor processes. A session event ends any earlier
 * stream and builds a new one from the timeline's leaf ranges, the video metadata, a fresh event
 * channel and a fresh playhead flow shared with the plug-in's stream. Later events are sent only
 * while that channel exists. Each carries the current leaf range and the playhead that timed
 * events keep current.
 */
package com.veltavo.adtech.nielsen.dcr

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.common.extensions.sanitize
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdEvent
import com.veltavo.adtech.core.modules.events.ChapterEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.PlayheadTime
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.core.modules.events.TimeEvent
import com.veltavo.adtech.sdk.compat.services.toPlayerDomain
import com.veltavo.adtech.sdk.compat.services.toSessionMetadata
import com.veltavo.adtech.sdk.compat.services.toStreamInfo
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.CoreNielsenTracerImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenDcrPlugin
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenDcrPluginInteractor
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenPluginEvent
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenPluginEvent.EventType
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.deduplicateEvents
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.getVideoDuration
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.streamingManifestType
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.suppressEventsWhenNotPlaying
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.LeafRange
import io.reactivex.Observable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.Date

/**
 * Per stream a tracked user plays (Nielsen DCR not disabled for it, no age restriction, performance consent where
 * consent management is on), the Nielsen DCR plug-in's events on the coordinator's: each range the playhead enters
 * (ending the one before), pause, resume, seeks, one every ten seconds of playing, and at the stream's end the last
 * position and the completion. They go through the plug-in's filters to its interactor, which sends the region's
 * payloads, built by the plug-in's payload factories, after the EMM ping of each new Nielsen session.
 */
internal class NielsenDcrModule(
    coordinator: Coordinator,
    private val config: NielsenDcrConfig,
    private val interactor: NielsenDcrPluginInteractor,
    private val telemetry: NielsenTelemetry?,
    private val clock: () -> Long = { Date().time },
) : ModuleDefinitions<Any> {
    private val pluginConfig = CoreNielsenTracerImpl.convertConfig(config)
    // Non-null only while a stream is being measured; handle drops every non-session event while
    // it is null.
    private var events: Channel<NielsenPluginEvent>? = null
    // Replaced per stream rather than reset, since each plug-in stream holds the flow it was
    // given.
    private var playhead = MutableStateFlow(PlayheadData.START)
    private var ranges: List<LeafRange> = emptyList()
    private var range: LeafRange? = null
    private var live = false
    // Stream position of the last event sent, of any type; the next periodic event is timed from
    // it.
    private var lastSentMs = 0L
    private var tracer: NielsenTelemetry.NielsenPlaybackSessionTracer? = null

    // Emits nothing itself; events are handled as a side effect only while this observable is
    // subscribed.
    override val moduleEventsPublisher: Observable<out Any> =
        coordinator.coordinatorEventPublisher.doOnNext(::handle).ignoreElements().toObservable()

    private fun handle(event: PlayerEvent) {
        if (event is SessionEvent) return startStream(event)
        if (events == null) return
        // Updated before the dispatch below, so any event it sends carries this event's position.
        if (event is TimeEvent) playhead.value = event.time.toPlayheadData()
        // A start is matched to the leaf range starting at the same millisecond: ads among
        // non-chapter ranges, chapters among chapter ranges. No match leaves the current range in
        // place.
        when (event) {
            is AdEvent.Start -> enter(ranges.firstOrNull { it !is ChapterRange && it.startTimeMs == event.ad.timeOffset.millis })
            is ChapterEvent.Start -> enter(ranges.firstOrNull { it is ChapterRange && it.startTimeMs == event.chapter.timeOffset.millis })
            is PlayheadEvent.Paused -> send(EventType.PAUSE)
            is PlayheadEvent.Resumed -> send(EventType.RESUME)
            is PlayheadEvent.Seeking -> send(EventType.SEEK_START)
            is PlayheadEvent.Seeked -> send(EventType.SEEK_END)
            is PlayheadEvent.Progress ->
                if (playhead.value.streamPlayheadMs - lastSentMs >= NielsenDcrPlugin.DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS) {
                    // With the last send at 30000 ms, a progress event at 30000 plus
                    // DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS or later sends and an earlier one does
                    // not. After a seek back, none goes out until the playhead passes that mark
                    // again.
                    send(EventType.PERIODIC)
                }
            is PlayheadEvent.Ended, is PlayheadEvent.Idle -> endStream()
            else -> {}
        }
    }

    private fun startStream(event: SessionEvent) {
        // Closes the earlier stream, with its final events, before anything of the new one is set.
        endStream()
        val streamMode = (event.streamType ?: AssetType.VOD).toStreamMode()
        val playbackId = event.playbackId.orEmpty()
        val contentId = event.videoId.orEmpty()
        // Made before the tracking check so a refused stream is traced; a refusal returns with
        // events null, and the session's events are ignored.
        tracer = telemetry?.createTracerForNielsenPlaybackSession(
            NielsenTelemetryMetadata(contentId, playbackId, streamMode.streamingManifestType),
            pluginConfig,
        )
        val session = event.session.toSessionMetadata()
        if (!interactor.shouldTrackStream(event.toStreamInfo(), session, tracer)) return

        // The stream's ranges as the compatibility plug-in lays them on the player, which the payloads are built on.
        val timeline = event.timeline?.toPlayerDomain(withAds = true)
        // Only grandchildren of the timeline that are leaf ranges are kept; ad and chapter starts
        // are matched against these.
        ranges = timeline?.children.orEmpty().flatMap { it.children }.filterIsInstance<LeafRange>()
        // Without a timeline the total content duration is zero.
        val metadata = event.videoMetadata.toNielsenVideoMetadata(
            streamMode, playbackId, contentId, event.playbackType, timeline?.let { getVideoDuration(streamMode, it) } ?: TimeMath(0L),
        )
        NielsenDcrPlugin.logChannelDelineation(metadata, pluginConfig, tracer)

        // Unlimited capacity, so trySend fails only once the channel is closed.
        val channel = Channel<NielsenPluginEvent>(Channel.UNLIMITED)
        playhead = MutableStateFlow(PlayheadData.START)
        // The region's payload factories as the plug-in makes them; an unknown region makes no stream.
        val stream = NielsenDcrPlugin.createNielsenStreamAndFactory(
            interactor, MutableStateFlow(session), pluginConfig, config.playerVersion, tracer,
            metadata, clock(), playhead, deduplicateEvents(channel.receiveAsFlow().suppressEventsWhenNotPlaying(), streamMode),
        ) ?: return
        // Set only after the plug-in made a stream, so a null result leaves the module ignoring
        // events for this session.
        events = channel
        range = null
        live = streamMode.isLiveContent
        lastSentMs = 0L
        interactor.processStream(stream)
    }

    private fun enter(next: LeafRange?) {
        if (next == null) return
        // With no range yet, send drops this end, so the first range sends only its start.
        send(EventType.RANGE_END)
        range = next
        send(EventType.RANGE_START)
    }

    private fun send(type: EventType) {
        // Events before the first range is entered are not sent and leave lastSentMs unchanged.
        val current = range ?: return
        lastSentMs = playhead.value.streamPlayheadMs
        events?.trySend(NielsenPluginEvent(type, current, playhead.value))
    }

    /** The stream is over: the last position and the completion (when a range was entered), then no more events. */
    private fun endStream() {
        // Only a measured stream gets the final events, sent for the current range, so neither
        // goes out if no range was entered; closing the channel completes the flow the stream
        // reads.
        if (events != null) {
            send(EventType.PERIODIC)
            send(EventType.STREAM_COMPLETE)
            events?.close()
            events = null
        }
        // Ended even for a stream that was refused.
        tracer?.endStream()
        tracer = null
    }

    /** Live payloads are placed by the time of day the playhead plays, taken here as the time they are sent. */
    private fun PlayheadTime.toPlayheadData() = PlayheadData(
        streamPlayheadMs = streamPosition.millis,
        contentPlayheadMs = contentPosition.millis,
        pdtData = if (live) clock() else 0L,
    )
}

/**
 * Exhaustive over AssetType, so a new asset type fails to compile here until it is given a stream
 * mode.
 */
private fun AssetType.toStreamMode(): StreamMode = when (this) {
    AssetType.VOD -> StreamMode.Vod
    AssetType.SIMULCAST -> StreamMode.Channel
    AssetType.STARTOVER -> StreamMode.StartOverLive
}

/**
 * Video type and playback type take the entry of the same name, or null when none matches; valueOf
 * throws IllegalArgumentException for a video package name the Nielsen enum lacks.
 */
private fun VideoMetadata.toNielsenVideoMetadata(
    streamMode: StreamMode,
    playbackId: String,
    contentId: String,
    playbackStartType: PlaybackStartType,
    totalContentDuration: TimeMath,
) = NielsenVideoMetadata(
    streamMode = streamMode,
    playbackId = playbackId,
    contentId = contentId,
    analyticsId = analyticsId,
    channelAnalyticsId = channelAnalyticsId,
    delineationId = delineationId,
    channelAlternateId = channelAlternateId,
    showTitle = showTitle.sanitize(),
    episodeTitle = episodeTitle.sanitize(),
    programStartTime = airingStartTime?.let { LongValueWrapper(it.millis) },
    programEndTime = airingEndTime?.let { LongValueWrapper(it.millis) },
    airDate = airDate,
    videoType = videoType?.let { type -> NielsenVideoMetadata.VideoType.entries.firstOrNull { it.name == type.name } },
    videoPackages = videoPackages.map { NielsenVideoMetadata.VideoPackage.valueOf(it.name) },
    playbackType = PlaybackType.entries.firstOrNull { it.name == playbackStartType.name },
    totalContentDuration = totalContentDuration,
)
