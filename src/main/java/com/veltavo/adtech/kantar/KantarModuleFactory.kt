/*
 * Builds a Kantar measurement module for each coordinator and drives it from the coordinator's
 * player events in arrival order. A session event restarts measurement, chapter and ad starts
 * switch the measured range, timed events move the sampled position, and an end or idle event
 * stops it. The repository reads position, duration and view size back through a state object the
 * module keeps current, which is reset before the repository is initialised.
 */
package com.veltavo.adtech.kantar

import android.content.Context
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.common.extensions.sanitizeText
import com.veltavo.adtech.core.models.AssetType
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
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.kantar.adapter.KantarAdapterTelemetry
import com.veltavo.adtech.kantar.config.KantarConfig
import com.veltavo.adtech.kantar.module.KantarTracerFactory
import com.veltavo.adtech.sdk.compat.services.toPlayerDomain
import com.veltavo.adtech.sdk.compat.services.toSessionMetadata
import com.veltavo.adtech.sdk.compat.services.toStreamInfo
import com.veltavo.adtech.sdk.kantar.plugin.KantarAttributeBuilder
import com.veltavo.adtech.sdk.kantar.plugin.KantarInteractor
import com.veltavo.adtech.sdk.kantar.plugin.KantarPlayheadState
import com.veltavo.adtech.sdk.kantar.plugin.KantarPlugin
import com.veltavo.adtech.sdk.kantar.plugin.KantarRange
import com.veltavo.adtech.sdk.kantar.plugin.KantarVideoMetadata
import com.veltavo.adtech.sdk.kantar.repository.KantarInitResult
import com.veltavo.adtech.sdk.kantar.repository.KantarPlaybackStateProvider
import com.veltavo.adtech.sdk.kantar.repository.KantarRepository
import com.veltavo.adtech.sdk.kantar.repository.KantarRepositoryImpl
import com.veltavo.adtech.sdk.kantar.telemetry.KantarModuleTelemetryImpl
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import io.reactivex.Observable

/**
 * Makes the older core's Kantar module, for the compatibility plug-in: it measures each stream the coordinator follows
 * through the Kantar plug-in's repository (the Kantar SDK), with the market's attribute builder of the plug-in.
 */
object KantarModuleFactory {
    /**
     * Each call of the returned definition with a coordinator makes a new KantarModule with a new
     * repository, so coordinators share no Kantar state.
     */
    fun create(
        playerViewSizeProvider: PlayerViewSizeProvider,
        appContext: Context,
        kantarConfig: KantarConfig,
        userConsentUpdatesEnabled: Boolean,
        kantarModuleTelemetry: KantarTracerFactory?,
        kantarAdapterTelemetry: KantarAdapterTelemetry?,
    ): ModuleDefinitions.Module = ModuleDefinitions.Module { coordinator ->
        KantarModule(
            coordinator,
            KantarRepositoryImpl(appContext, kantarConfig.playerName, kantarConfig.playerVersion),
            kantarConfig,
            playerViewSizeProvider,
            userConsentUpdatesEnabled,
            kantarModuleTelemetry,
            kantarAdapterTelemetry,
        )
    }
}

/**
 * Per stream a tracked user plays (Kantar not disabled for it, no age restriction, performance consent where consent
 * is managed): the Kantar SDK set up for the market's site, then a measured stream for each range the playhead enters,
 * the content's or the ad's, with the market's attributes (in the UK as the plug-in rules: on demand the content alone,
 * live the content stops as the next content starts); the position and duration the SDK samples follow the playhead,
 * and the measurement stops as the stream ends.
 */
internal class KantarModule(
    coordinator: Coordinator,
    private val repository: KantarRepository,
    private val config: KantarConfig,
    private val playerViewSizeProvider: PlayerViewSizeProvider,
    private val consentManagementEnabled: Boolean,
    private val telemetry: KantarTracerFactory?,
    private val adapterTelemetry: KantarAdapterTelemetry?,
) : ModuleDefinitions<Any> {
    /**
     * Fixed per module from the configured market; it selects the UK tracking rules in enter and
     * freezes the ad position in follow.
     */
    private val isUK = config.site.market == KantarMarket.UNITED_KINGDOM
    private val pluginConfig = KantarModuleTelemetryImpl.getKantarPluginConfig(config)
    private val interactor = KantarInteractor(consentManagementEnabled, repository, null)
    /**
     * The per-session fields below are set by startSession and cleared by endSession; while
     * tracker is null, every range and time event is ignored.
     */
    private var tracer: KantarTracerFactory.KantarPlaybackTracer? = null
    private var tracker: KantarRepository.KantarStreamTracker? = null
    private var attributeBuilder: KantarAttributeBuilder? = null
    private var streamMode: StreamMode = StreamMode.Vod
    private var contentDuration = TimeMath(0L)
    /**
     * The range last entered; null until the stream's first chapter or ad start, which enter
     * treats as the first.
     */
    private var range: KantarRange? = null

    /**
     * Replaced whole rather than mutated, and volatile, so a read of the getters below from any
     * thread sees the latest state object.
     */
    @Volatile
    private var playhead = KantarPlayheadState()

    /**
     * Handed to the repository at initialisation; each getter reads the current playhead or view
     * size when called, so nothing has to be pushed.
     */
    private val playbackState = object : KantarPlaybackStateProvider {
        override val position get() = playhead.position
        override val duration get() = playhead.currentRangeDuration
        override val width get() = playerViewSizeProvider.playerViewSize.width
        override val height get() = playerViewSizeProvider.playerViewSize.height
        override val isCasting = false
    }

    /**
     * Emits no items: each coordinator event is handled as a side effect, so the module only works
     * while this observable is subscribed.
     */
    override val moduleEventsPublisher: Observable<out Any> =
        coordinator.coordinatorEventPublisher.doOnNext(::handle).ignoreElements().toObservable()

    private fun handle(event: PlayerEvent) {
        // Runs before the range switch below, so a timed chapter or ad start first moves the
        // position in the old range, and enter then replaces the whole playhead state.
        if (event is TimeEvent) follow(event.time)
        when (event) {
            is SessionEvent -> startSession(event)
            is AdEvent.Start -> enter(
                KantarRange.Ad(event.ad.adId, event.ad.adSourceMetadata?.copyCode, event.ad.timeOffset, event.ad.duration),
                event.time,
            )
            is ChapterEvent.Start -> enter(KantarRange.Content, event.time)
            is PlayheadEvent.Ended, is PlayheadEvent.Idle -> endSession()
            else -> {}
        }
    }

    private fun startSession(event: SessionEvent) {
        // Stops any stream still measured, so a new session never leaves an earlier tracker or
        // tracer open.
        endSession()
        val playbackId = event.playbackId.orEmpty()
        val videoId = event.videoId.orEmpty()
        val assetType = event.streamType ?: AssetType.VOD
        streamMode = when (assetType) {
            AssetType.VOD -> StreamMode.Vod
            AssetType.SIMULCAST -> StreamMode.Channel
            AssetType.STARTOVER -> StreamMode.StartOverLive
        }
        // Made before the tracking check so a refused stream is traced too; endSession ends it
        // either way.
        tracer = telemetry?.createTracerForKantarPlaybackSession(
            playbackId, videoId, assetType.isLive(), LongValueWrapper(0L), LongValueWrapper(0L), config,
        )
        // Returning here leaves tracker and attributeBuilder null, so the stream goes unmeasured.
        if (!interactor.shouldTrackStream(event.toStreamInfo(), event.session.toSessionMetadata(), tracer)) return
        val metadata = event.videoMetadata.toKantarVideoMetadata(videoId)
        val builder = KantarPlugin.createAttributeBuilder(streamMode, config.site.market, metadata, config.deviceType, pluginConfig) ?: return
        KantarPlugin.logChannelDelineation(builder, metadata, tracer)
        contentDuration = event.timeline?.let { KantarPlugin.getContentDuration(streamMode, it.toPlayerDomain()) } ?: TimeMath(0L)
        range = null
        // Reset before initialisation because the repository samples this state through
        // playbackState.
        playhead = KantarPlayheadState()
        // Only a success arms the module; on failure tracker stays null, the stream is reported to
        // the adapter telemetry and nothing is measured.
        when (val result = repository.initialize(config.site.eventEndpoint, config.appName, config.site.market, playbackState)) {
            is KantarInitResult.Success -> {
                tracker = result.tracker
                attributeBuilder = builder
            }
            is KantarInitResult.Failure ->
                adapterTelemetry?.logStreamsFactoryCreationError(playbackId, videoId, assetType.isLive(), result.exception)
        }
    }

    private fun enter(next: KantarRange, time: PlayheadTime) {
        val tracker = tracker ?: return
        val builder = attributeBuilder ?: return
        // A repeated start of the range already entered changes neither the playhead state nor the
        // tracking.
        if (next == range) return
        val first = range == null
        range = next
        // The sampled duration is the ad's own for an ad, else the content duration worked out in
        // startSession (zero without a timeline).
        playhead = KantarPlayheadState(positionIn(next, time), if (next is KantarRange.Ad) next.adDuration else contentDuration)
        // For content, ad, content: in the UK on demand, only the first content starts content
        // tracking and the rest change nothing. In the UK live, the content starts content
        // tracking, the ad starts ad tracking and the second content stops tracking. Elsewhere,
        // each range starts its own ad or content tracking.
        when {
            isUK && streamMode == StreamMode.Vod -> if (first) tracker.startContentTracking(builder.contentAttributes)
            isUK -> {
                if (first) tracker.startContentTracking(builder.contentAttributes) else if (next is KantarRange.Content) tracker.stopTracking()
                if (next is KantarRange.Ad) tracker.startAdTracking(builder.buildAdAttributes(next))
            }
            next is KantarRange.Ad -> tracker.startAdTracking(builder.buildAdAttributes(next))
            else -> tracker.startContentTracking(builder.contentAttributes)
        }
    }

    /** Moves the sampled position on with the playhead (in the UK, not during an ad). */
    private fun follow(time: PlayheadTime) {
        // Nothing to follow when no stream is measured; in the UK the position stays where enter
        // set it for the whole ad.
        if (tracker == null || (isUK && range is KantarRange.Ad)) return
        playhead = playhead.copy(position = positionIn(range, time))
    }

    /** An ad's position counts from its start; the content's is the playhead in the content. */
    private fun positionIn(range: KantarRange?, time: PlayheadTime): LongValueWrapper =
        if (range is KantarRange.Ad) {
            // The stream and content positions go to the plug-in's getAdPosition with a zero third
            // value, together with the ad's start time.
            KantarPlugin.getAdPosition(PlayheadData(time.streamPosition.millis, time.contentPosition.millis, 0L), range.adStartTime)
        } else {
            time.contentPosition
        }

    private fun endSession() {
        // With nothing measured this does nothing, which lets startSession call it first.
        tracker?.stopTracking()
        tracker = null
        attributeBuilder = null
        tracer?.endStream()
        tracer = null
    }
}

/**
 * Titles are cleaned with sanitizeText; each video package maps to the Kantar entry of the same
 * name, and valueOf throws IllegalArgumentException for a name that enum lacks.
 */
private fun VideoMetadata.toKantarVideoMetadata(contentId: String) = KantarVideoMetadata(
    contentId = contentId,
    analyticsId = analyticsId,
    channelAnalyticsId = channelAnalyticsId,
    channelName = channelName,
    delineationId = delineationId,
    showTitle = sanitizeText(showTitle),
    episodeTitle = sanitizeText(episodeTitle),
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    airDate = airDate,
    videoPackages = videoPackages.map { KantarVideoMetadata.VideoPackage.valueOf(it.name) },
)
