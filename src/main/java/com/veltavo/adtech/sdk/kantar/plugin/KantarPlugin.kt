/*
 * Connects player events to the Kantar interactor and holds helpers that compute the values sent
 * to Kantar. At construction two coroutines start in pluginScope. One waits for the player to be
 * destroyed, then ends the tracer stream and cancels the scope. The other turns each next-stream
 * event, with its playback resolution, into KantarStream values through transformLatestStream and
 * kantarPluginStreams. It forwards them through a channel that closes on destruction and hands
 * each one to kantarInteractor.processStream on kantarSdkScope. The companion functions take every
 * input as a parameter, and the instance wrappers fill in deviceType, config and tracer.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.extensions.sanitizeText
import com.veltavo.adtech.sdk.playerservices.airDate
import com.veltavo.adtech.sdk.playerservices.analyticsId
import com.veltavo.adtech.sdk.playerservices.channelAnalyticsId
import com.veltavo.adtech.sdk.playerservices.channelName
import com.veltavo.adtech.sdk.playerservices.delineationId
import com.veltavo.adtech.sdk.playerservices.videoPackages
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.extensions.normalize
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry
import com.veltavo.adtech.sdk.playerservices.contentPosition
import com.veltavo.adtech.sdk.playerservices.playerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.plugin.PlayerPlugin
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/**
 * Only the exact strings "FREE" and "REGISTERED" are matched, so any other value, including a
 * different letter case, becomes OTHER.
 */
private fun mapVideoPackage(packageType: String): KantarVideoMetadata.VideoPackage {
    return when (packageType) {
        "FREE" -> KantarVideoMetadata.VideoPackage.FREE
        "REGISTERED" -> KantarVideoMetadata.VideoPackage.REGISTERED
        else -> KantarVideoMetadata.VideoPackage.OTHER
    }
}

/**
 * A null videoPackages list becomes an empty list. Otherwise each entry is mapped in order, and
 * duplicates are kept. The episode title is taken from the subtitle, and both texts go through sanitizeText.
 */
internal fun ContentMetadata.toKantarVideoMetadata(): KantarVideoMetadata {
    return KantarVideoMetadata(
        contentId = id,
        analyticsId = analyticsId,
        channelAnalyticsId = channelAnalyticsId,
        channelName = channelName,
        delineationId = delineationId,
        showTitle = sanitizeText(title),
        episodeTitle = sanitizeText(subtitle),
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        airDate = airDate,
        videoPackages = videoPackages?.map { mapVideoPackage(it) } ?: emptyList(),
    )
}

/** The season number, when the metadata's extras carry one. */
private val ContentMetadata.seasonNumber: Int?
    get() = extras?.get("SEASON_NUMBER") as? Int

/** The episode number, when the metadata's extras carry one. */
private val ContentMetadata.episodeNumber: Int?
    get() = extras?.get("EPISODE_NUMBER") as? Int

/**
 * The dispatchers and the Rx scheduler provider have defaults, and passing others changes where
 * plugin work, Kantar SDK calls and the wait for the destroyed event run.
 */
internal class KantarPlugin(
    internal val playerEvents: PlayerEvents2,
    sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    private val deviceType: DeviceType,
    internal val config: KantarPluginConfig,
    internal val kantarInteractor: KantarInteractor,
    internal val telemetry: KantarTelemetry?,
    standardDispatcher: CoroutineDispatcher = Dispatchers.Default,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default

) : PlayerPlugin {

    /**
     * Runs the setup and teardown coroutines on standardDispatcher, and with SupervisorJob a
     * failure in one does not cancel the other. The teardown coroutine cancels it once the player
     * is destroyed.
     */
    private val pluginScope = CoroutineScope(SupervisorJob() + standardDispatcher)

    /**
     * processStream calls run here on mainDispatcher. This scope is separate from pluginScope, so
     * cancelling pluginScope at teardown does not cancel work already launched here.
     */
    internal val kantarSdkScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    internal val sessionState: StateFlow<AdTechSdk.SessionMetadata?> = sessionState

    /**
     * Starts as null, and both its teardown call and the delineation logging use safe calls, so a
     * null tracer turns them into no-ops.
     */
    internal var tracer: KantarTelemetry.KantarPlaybackSessionTracer? = null
    companion object {
        const val PLUGIN_NAME = "KantarPlugin"
        const val PLUGIN_VERSION = "1.0.0"

        /**
         * The builder config combines the call's inputs with the site's VOD and live stream types
         * and the channel map. UNKNOWN gives no builder, so callers must handle null. The when
         * expression has no else, so adding a market requires adding a branch here.
         */
        internal fun createAttributeBuilder(
            mode: StreamMode, market: KantarMarket, metadata: KantarVideoMetadata, deviceType: DeviceType, pluginConfig: KantarPluginConfig,
        ): KantarAttributeBuilder? {
            val config = KantarAttributeBuilderConfig(mode, market, metadata, deviceType, pluginConfig.site.streamTypeVod, pluginConfig.site.streamTypeLive, pluginConfig.channelMap)
            return when (market) {
                KantarMarket.DENMARK -> KantarAttributeBuilderDenmark(config = config)
                KantarMarket.UNITED_KINGDOM -> KantarAttributeBuilderUK(config = config)
                KantarMarket.NORWAY -> KantarAttributeBuilderNorway(config = config)
                KantarMarket.FINLAND -> KantarAttributeBuilderFinland(config = config)
                KantarMarket.UNKNOWN -> null
            }
        }

        internal fun logChannelDelineation(
            attributeBuilder: KantarAttributeBuilder, videoMetadata: KantarVideoMetadata, tracer: KantarTelemetry.KantarPlaybackSessionTracer?,
        ) {
            // The ad range with empty id and copy code is used only to ask the builder which
            // "stream" attribute it would give an ad.
            val adRange = KantarRange.Ad("", "")
            // If the key is missing, toString on the null value yields the text "null" rather than
            // throwing.
            val contentStream = attributeBuilder.contentAttributes["stream"].toString()
            val adStream = attributeBuilder.buildAdAttributes(adRange)["stream"].toString()
            val channelName = attributeBuilder.matchedChannelMapping?.name?.let { normalize(it) }
            val isMatch = attributeBuilder.matchedChannelMapping != null
            // Logs one entry for the content stream value and one for the ad stream value, both
            // normalized. The channel name is present and isMatch is true only when a channel
            // mapping matched.
            tracer?.logChannelDelineation(videoMetadata.delineationId, normalize(contentStream), channelName, isMatch )
            tracer?.logChannelDelineation(videoMetadata.delineationId, normalize(adStream), channelName, isMatch )
        }

        /**
         * Example: a playhead at 125000 ms with an ad starting at 120000 ms gives 5000. A playhead
         * at 119000 ms would give -1000, which is clamped to 0.
         */
        internal fun getAdPosition(playheadData: PlayheadData, adStartTime: LongValueWrapper): LongValueWrapper {
            // Treat the position as 0 if it turns out to be a negative value.
            val adPosition = playheadData.streamPlayheadMs.minus(adStartTime.millis).coerceAtLeast(0L)
            return LongValueWrapper(adPosition)
        }

        /**
         * Live content always reports 0. For VOD only ContentRange children are summed, so other
         * child types are left out. For example, content ranges of 600000 and 300000 ms give
         * 900000, and a timeline with no content ranges gives 0.
         */
        internal fun getContentDuration(streamMode: StreamMode, timeline: Timeline): TimeMath {
            val totalDuration: TimeMath
            if (streamMode.isLiveContent) {
                totalDuration = TimeMath(0L)
            } else {
                totalDuration = timeline.children.filterIsInstance<ContentRange>().sumOf { it.durationMs }
                    .let { TimeMath(it) }
            }
            return totalDuration
        }
    }
    override val name: String = PLUGIN_NAME
    override val version: String = PLUGIN_VERSION

    init {
        // Cancelling pluginScope here also cancels the setup coroutine below, which stops stream
        // collection.
        pluginScope.launch {
            playerDestroyed()
            Timber.tag("KantarPlugin").d("Tear-down Kantar Plugin")
            tracer?.endStream()
            pluginScope.cancel()
        }
        pluginScope.launch {
            Timber.tag("KantarPlugin").d("Initialize Kantar Plugin")
            // For each next-stream event, the block receives the event, its resolution and the
            // event flow, and passes its own collector to kantarPluginStreams so that KantarStream
            // values are emitted downstream.
            val streams = playerEvents.transformLatestStream<KantarStream>(rxSchedulerProvider.io()) { next, resolution, events ->
                kantarPluginStreams(this, next, resolution, events)
            }
            // Forwards the streams until the player is destroyed.
            channelFlow {
                // Closing the channel on destruction ends the channelFlow even if streams keeps
                // emitting. Any later send throws ClosedSendChannelException, which is caught
                // below.
                launch {
                    playerDestroyed()
                    close()
                }
                streams.collect { stream ->
                    try {
                        send(stream)
                    } catch (ex: ClosedSendChannelException) {
                        // The channel was closed because the player was destroyed.
                    }
                }
            }.collectLatest { stream ->
                kantarSdkScope.launch {
                    // The launched job belongs to kantarSdkScope, not to this collector, so a
                    // newer stream arriving through collectLatest does not cancel an earlier
                    // processStream call.
                    kantarInteractor.processStream(stream)
                }
            }
        }
    }

    internal fun createAttributeBuilder(mode: StreamMode, market: KantarMarket, metadata: KantarVideoMetadata) =
        createAttributeBuilder(mode, market, metadata, deviceType, config)

    internal fun getAdPosition(playheadData: PlayheadData, adStartTime: LongValueWrapper) =
        KantarPlugin.getAdPosition(playheadData, adStartTime)

    internal fun getContentDuration(streamMode: StreamMode, timeline: Timeline) =
        KantarPlugin.getContentDuration(streamMode, timeline)

    /**
     * For live content the position is the playhead's pdtData value; otherwise it is the
     * playhead's contentPosition extension value.
     */
    internal fun getContentPosition(streamMode: StreamMode, playheadData: PlayheadData): LongValueWrapper {
        val pos = if(streamMode.isLiveContent) {
            LongValueWrapper(playheadData.pdtData)
        } else {
            playheadData.contentPosition
        }
        return pos
    }

    internal fun logChannelDelineation(attributeBuilder: KantarAttributeBuilder, videoMetadata: KantarVideoMetadata) =
        logChannelDelineation(attributeBuilder, videoMetadata, tracer)

    /**
     * Suspends until the destroyed observable emits its first item, observed on the io scheduler.
     * awaitFirst throws NoSuchElementException if the observable completes without emitting. Both
     * the teardown and the channel closer call this, each with its own subscription.
     */
    internal suspend fun playerDestroyed() {
        playerEvents.playerDestroyedObservable
            .observeOn(rxSchedulerProvider.io())
            .awaitFirst()
    }
}
