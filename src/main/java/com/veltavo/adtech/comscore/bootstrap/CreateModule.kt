/*
 * Builds the older core's Comscore module and drives comScore from the coordinator's player
 * events. createModule converts the metadata and builds one adapter; every module its factory
 * makes sends to that same adapter. Each ComscoreModule handles the coordinator's events as a side
 * effect, keeps per-session flags, and turns each event into a ComscorePluginOutputEvent on the
 * adapter's input. A SessionEvent must come first: until a tracked session has set an ad metadata
 * factory, every other event is dropped.
 */
package com.veltavo.adtech.comscore.bootstrap

import android.content.Context
import com.veltavo.adtech.comscore.ComscoreMetadata
import com.veltavo.adtech.comscore.ComscoreModuleTelemetry
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdEvent
import com.veltavo.adtech.core.modules.events.ChapterEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.core.modules.events.TimelineContext
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginAdapter
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginAdapterImpl
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange
import com.veltavo.adtech.sdk.comscore.adapter.buildStreamingAnalytics
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.comscore.plugin.ComscorePlugin
import com.veltavo.adtech.sdk.comscore.plugin.ComscoreUserTrackingUseCase
import com.veltavo.adtech.sdk.comscore.plugin.clampToZero
import com.veltavo.adtech.sdk.comscore.plugin.toAdPosition
import com.veltavo.adtech.sdk.comscore.telemetry.toPluginComscoreMetadata
import io.reactivex.Observable

/**
 * Makes the older core's Comscore module, for the compatibility plug-in: it reports each stream the coordinator
 * follows to comScore through the plug-in's adapter, with the plug-in's metadata builders.
 */
fun createModule(
    config: ComscoreMetadata,
    app: Context,
    playerSizeProvider: PlayerViewSizeProvider,
    telemetryModule: ComscoreModuleTelemetry?,
): ModuleDefinitions.Module {
    val metadata = config.toPluginComscoreMetadata()
    val adapter = ComscorePluginAdapterImpl(metadata, app, { buildStreamingAnalytics(metadata) })
    // The lambda captures adapter, so each coordinator's module shares the one adapter built
    // above.
    return ModuleDefinitions.Module { coordinator ->
        ComscoreModule(coordinator, config, adapter, playerSizeProvider, telemetryModule)
    }
}

/**
 * Per stream a tracked user plays (as the plug-in's [ComscoreUserTrackingUseCase] rules): one comScore playback
 * session, the ad's or the content's metadata as the playhead enters it (ending what played before, and playing on
 * if it was playing), the start position and play as playback first starts, pause, resume, seeks and the end; the
 * session ends as the stream does.
 */
internal class ComscoreModule(
    coordinator: Coordinator,
    private val config: ComscoreMetadata,
    private val adapter: ComscorePluginAdapter,
    private val playerSizeProvider: PlayerViewSizeProvider,
    private val telemetry: ComscoreModuleTelemetry?,
    private val userTrackingUseCase: ComscoreUserTrackingUseCase = ComscoreUserTrackingUseCase(),
) : ModuleDefinitions<Any> {
    private val metadata = config.toPluginComscoreMetadata()
    private var tracer: ComscoreModuleTelemetry.ComscoreTracer? = null
    /**
     * Non-null only while a tracked session is open, so it also works as the open-session flag
     * that handle and endSession check.
     */
    private var adMetadataFactory: ComscoreAdMetadataFactory? = null
    private var streamType = AssetType.VOD
    /**
     * True once an ad's or the content's metadata was sent in this session, so the next change
     * ends that media first.
     */
    private var mediaSet = false
    /**
     * Set by the session's first PlayheadEvent.Started, so the start position is sent at most once
     * per session.
     */
    private var started = false
    /**
     * Mirrors what was last sent to comScore, so Play is not sent twice in a row.
     */
    private var playing = false

    /**
     * ignoreElements means the module emits no items of its own: handle runs for each coordinator
     * event, and the stream only completes or fails as the coordinator's does.
     */
    override val moduleEventsPublisher: Observable<out Any> =
        coordinator.coordinatorEventPublisher.doOnNext(::handle).ignoreElements().toObservable()

    private fun handle(event: PlayerEvent) {
        // A SessionEvent always restarts the session; any other event needs an open tracked
        // session.
        if (event is SessionEvent) return startSession(event)
        val factory = adMetadataFactory ?: return
        when (event) {
            is AdEvent.Start -> changeMedia(ComscorePluginOutputEvent.NotifyMediaChanged.SetAdMetadata(factory.build(event.ad, event.adBreak), event))
            is ChapterEvent.Start -> changeMedia(ComscorePluginOutputEvent.NotifyMediaChanged.SetContentMetadata)
            is PlayheadEvent.Started -> {
                // DVR streams send no start position. For a live or VOD stream, an ad's position
                // comes from the stream position through toAdPosition; otherwise the content
                // position is used, and a negative one becomes zero.
                if (!started && !streamType.isDvr) {
                    val context = event.timelineContext
                    val position = if (context is TimelineContext.Ad) {
                        event.time.streamPosition.toAdPosition(context.ad)
                    } else {
                        event.time.contentPosition.clampToZero()
                    }
                    send(NotifyStateChange.StartFromPosition(position))
                }
                // Play is sent after StartFromPosition, so comScore gets the position first.
                started = true
                play()
            }
            is PlayheadEvent.Resumed -> play()
            is PlayheadEvent.Paused -> stop(NotifyStateChange.Pause)
            is PlayheadEvent.Seeking -> stop(NotifyStateChange.SeekStart)
            is PlayheadEvent.Ended -> stop(NotifyStateChange.End)
            is PlayheadEvent.Idle -> endSession()
            else -> {}
        }
    }

    private fun startSession(event: SessionEvent) {
        // Ends any earlier session first, so its EndPlaybackSession and tracer end come before the
        // new one.
        endSession()
        // A stream without a type is treated as VOD.
        streamType = event.streamType ?: AssetType.VOD
        val loaded = ComscorePlugin.LoadedMetadata(
            playbackId = event.playbackId.orEmpty(),
            videoId = event.videoId.orEmpty(),
            isLive = streamType.isLive(),
            videoMetadata = event.videoMetadata,
            streamType = streamType,
            contentDuration = event.videoMetadata.duration,
            playbackStartedBy = event.playbackType,
        )
        // The tracer is made before the consent check, so consent is logged on it even for a user
        // who is not tracked.
        tracer = telemetry?.createTracerForComscore(loaded.playbackId, loaded.videoId, loaded.isLive, config)
        val tracked = userTrackingUseCase.shouldTrackUser(event.session, event.timeline?.disabledCapabilities) { adult, enabled, limited, consented ->
            tracer?.logTrackingConsent(adult, enabled, limited, consented)
        }
        // For an untracked user the analytics are released and adMetadataFactory stays null, so
        // later events are ignored.
        if (!tracked) return send(ComscorePluginOutputEvent.ReleaseStreamingAnalytics)
        val dims = playerSizeProvider.playerViewSize
        val (content, factory) = ComscorePlugin.buildComscoreSessionMetadata(metadata, event.session, loaded, dims)
        // Analytics start, then the playback session is created; only after that is the factory
        // set and are the flags reset.
        send(ComscorePluginOutputEvent.StartAnalyticsIdempotent)
        send(ComscorePluginOutputEvent.CreatePlaybackSession(content))
        adMetadataFactory = factory
        mediaSet = false
        started = false
        playing = false
    }

    private fun changeMedia(event: ComscorePluginOutputEvent.NotifyMediaChanged) {
        // Example: content playing, then an ad starts: End, then SetAdMetadata, then Play.
        if (mediaSet) send(NotifyStateChange.End)
        mediaSet = true
        send(event)
        if (playing) send(NotifyStateChange.Play)
    }

    private fun play() {
        // A Resumed right after Started sends nothing more.
        if (!playing) send(NotifyStateChange.Play)
        playing = true
    }

    private fun stop(event: NotifyStateChange) {
        // Unlike play, this sends its event even when already stopped.
        playing = false
        send(event)
    }

    private fun endSession() {
        // EndPlaybackSession is sent only for an open tracked session; the tracer is ended in
        // every case.
        if (adMetadataFactory != null) send(ComscorePluginOutputEvent.EndPlaybackSession)
        adMetadataFactory = null
        tracer?.endStream()
        tracer = null
    }

    /**
     * All output goes through the adapter's input subject, on whichever thread the coordinator
     * emitted on.
     */
    private fun send(event: ComscorePluginOutputEvent) = adapter.inputEvents.onNext(event)
}
