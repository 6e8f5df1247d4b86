package com.veltavo.adtech.sdk.brandedcontent.plugin

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.core.models.ads.BrandedContent
import com.veltavo.adtech.sdk.brandedcontent.DispatchBrandedContentBeaconUseCase
import com.veltavo.adtech.sdk.brandedcontent.PlaybackStates
import com.veltavo.adtech.sdk.brandedcontent.Stream
import com.veltavo.adtech.sdk.brandedcontent.beacons.BrandedContentBeaconEmitterImpl
import com.veltavo.adtech.sdk.brandedcontent.eventstreams.BrandedContentEventStreamsAdapterImpl
import com.veltavo.adtech.sdk.brandedcontent.getImpressionBeacons
import com.veltavo.adtech.sdk.brandedcontent.playerservices.toBrandedContent
import com.veltavo.adtech.sdk.compat.services.playbackStartType
import com.veltavo.adtech.sdk.compat.services.streamType
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.clientStreamType
import com.veltavo.adtech.sdk.playerservices.playbackId
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.plugin.PlayerPlugin
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Plugins are observers of [PlayerEvents]. The plugin is where logic to react to events should live.
 * @param playerEvents emits the [PlayerEvents] from the player sdk
 * @param beaconEmitter the [BrandedContentBeaconEmitterImpl] used to build the default [dispatchBrandedContentBeacon]
 * @param eventStreamsAdapter the adapter used to build the default [dispatchBrandedContentBeacon]
 * @param schedulerProvider provides the scheduler the player events are observed on
 * @param overlayScope the scope used to observe the player events and to dispatch the branded content beacons.
 * Should be provided by the player specific overlays
 * @param dispatchBrandedContentBeacon the use case used to dispatch the branded content impression beacons
 */
internal class BrandedContentPlugin(
    defaultTimeOffset: Duration,
    playerEvents: PlayerEvents,
    beaconEmitter: BrandedContentBeaconEmitterImpl,
    eventStreamsAdapter: BrandedContentEventStreamsAdapterImpl,
    schedulerProvider: SchedulerProvider = SchedulerProvider.default,
    overlayScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val dispatchBrandedContentBeacon: DispatchBrandedContentBeaconUseCase =
        DispatchBrandedContentBeaconUseCase(beaconEmitter, eventStreamsAdapter),
) : PlayerPlugin {

    override val name: String = "BrandedContentPlugin"
    override val version: String = VERSION

    /**
     * Holds the subscriptions created for each delayed beacon dispatch.
     */
    private val disposables = CompositeDisposable()

    init {
        overlayScope.launch {
            playerEvents.transformLatestStream(schedulerProvider.computation()) { playbackResolutionStart, deferredResult, events ->
                disposables.clear()
                val info = deferredResult.await()
                // A resolution that is not a Success ends this block, so no event of that playback
                // is observed and no beacon is sent.
                if (info !is PlaybackInfoResolutionResult.Success) {
                    return@transformLatestStream
                }

                val (playbackInfoResolutionEndEvent, selectedStream) = info
                val scheduledBeacons = mutableSetOf<List<Any?>>()
                events.collect { event ->
                    val timelineData = event.payload.getData()
                    // Only the first non-linear entry typed "branded-content" is used, and events
                    // without one produce no beacon.
                    val brandedContentDto = timelineData.nonLinearAdData.firstOrNull { it.type == "branded-content" } ?: return@collect

                    // Conversion can yield null, and such an event is skipped.
                    val brandedContent: BrandedContent = brandedContentDto.toBrandedContent() ?: return@collect

                    val stream = Stream(
                        brandedContent,
                        playbackInfoResolutionEndEvent.playbackId,
                        playbackResolutionStart.resolution.playbackStartType,
                        playbackResolutionStart.resolution.id,
                        selectedStream.streamType,
                        timelineData.streamProviderSessionId,
                        playbackInfoResolutionEndEvent.playable?.clientStreamType,
                    )

                    // The Stream above is already built, but without a timeOffset nothing is
                    // scheduled.
                    val timeOffset = brandedContent.timeOffset ?: return@collect
                    if (!scheduledBeacons.add(brandedContent.getImpressionBeacons().toList())) return@collect

                    // Each qualifying event adds its own delayed subscription, and an event
                    // repeated with the same impression beacons in one playback is skipped.
                    buildDelayedEventObservable(playerEvents, timeOffset)
                        .subscribe { progressEvent ->
                            overlayScope.launch {
                                // The index of each impression URL is passed through with it.
                                // Every beacon for one delayed event gets the same playhead
                                // values.
                                brandedContent.getImpressionBeacons().forEachIndexed { index, beaconUrl ->
                                    val progress = PlaybackStates.Progress(
                                        AdContext(progressEvent.playhead.streamPlayheadMs),
                                        AdContext(progressEvent.playhead.contentPlayheadMs),
                                        AdContext(progressEvent.playhead.pdtData),
                                    )

                                    // Runs in a coroutine on overlayScope, launched from the Rx
                                    // subscriber, so each dispatch follows that scope's lifetime.
                                    dispatchBrandedContentBeacon(
                                        beaconUrl,
                                        index,
                                        brandedContent,
                                        stream,
                                        progress,
                                    )
                                }
                            }
                        }
                        .addTo(disposables)
                }
                // This is reached only after the events flow finishes collecting. The trailing
                // collect() discards the value.
                emit(null)
            }.collect()
        }
    }

    companion object {
        const val VERSION = "1.0.0"
    }
}
