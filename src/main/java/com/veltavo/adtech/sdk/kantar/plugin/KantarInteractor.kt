/*
 * Decides whether a stream may be measured by Kantar and, for a measured stream, drives a
 * repository tracker from the stream's sequence of content and ad ranges. processStream runs one
 * inner KantarTrackingSession per stream and calls its stop in a finally block, so stop also runs
 * on failure or cancellation. The session waits for the range flow and stops reading it once the
 * stream's end signal completes. It initializes the repository on the first range, then starts
 * content or ad tracking depending on domain, stream mode and range type. The session writes
 * playhead state, and the provider it gives the repository reads that state back on demand.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.kantar.repository.KantarInitResult
import com.veltavo.adtech.sdk.kantar.repository.KantarPlaybackStateProvider
import com.veltavo.adtech.sdk.kantar.repository.KantarRepository
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.player.common.models.StreamInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

/**
 * When consentManagementEnabled is false, shouldTrackStream treats performance-cookie consent as
 * granted. telemetry is optional and is only used to log initialization failures.
 */
internal class KantarInteractor(
    private val consentManagementEnabled: Boolean = true,
    private val repository: KantarRepository,
    private val telemetry: KantarTelemetry?,
) {

    suspend fun processStream(stream: KantarStream) {
        val session = KantarTrackingSession(stream)

        try {
            session.process()
        } finally {
            // If initialization never produced a tracker, streamTracker is still null and this
            // does nothing.
            session.stop()
        }
    }

    fun shouldTrackStream(
        selectedStream: StreamInfo,
        sessionMetadata: AdTechSdk.SessionMetadata?,
        tracer: KantarTelemetry.KantarPlaybackSessionTracer?
    ): Boolean {
        val isKantarDisabled = selectedStream.getIsCapabilityDisabled(AdtechCapability.KANTAR)
        // Missing metadata or a missing user counts as age-restricted, so tracking stays off
        // unless ageRestriction is explicitly false.
        val isAgeRestricted = sessionMetadata?.user?.ageRestriction ?: true
        val performanceCookiesEnabled = if (consentManagementEnabled) {
            // With consent management on, missing consent metadata means no consent.
            sessionMetadata?.consentManagementMetadata?.performance ?: false
        } else {
            true
        }
        // Example: capability not disabled, ageRestriction false and performance true give true.
        // Any one of these checks failing gives false.
        val isEnabled = !isKantarDisabled && !isAgeRestricted && performanceCookiesEnabled
        tracer?.logTrackingConsent(
            ageRestriction = isAgeRestricted,
            capabilityEnabled = !isKantarDisabled,
            clientSideTrackingConsent = performanceCookiesEnabled,
            consented = isEnabled,
        )
        return isEnabled
    }

    inner class KantarTrackingSession(
        val stream: KantarStream
    ) {

        /**
         * Set on the first emitted range and never reset, so isFirstRange is true once per
         * session.
         */
        private var hasTrackingStarted = false
        private var streamTracker: KantarRepository.KantarStreamTracker? = null

        suspend fun process() {
            suspend fun collectKantarRanges(): Flow<KantarRange> {
                val rangeFlow = stream.kantarRangeStateDeferred.await()
                val streamEndedJob = stream.streamEndedDeferred

                // If the stream has already ended, nothing is collected, so initialize is never
                // called.
                return if (streamEndedJob.isCompleted) {
                    emptyFlow()
                } else {
                    // Emits ranges until the stream has ended, then closes the channel.
                    channelFlow {
                        // This child coroutine closes the channel when the stream ends, which ends
                        // downstream collection even while rangeFlow is still emitting.
                        launch {
                            streamEndedJob.join()
                            close()
                        }
                        rangeFlow.collect {
                            try {
                                send(it)
                            } catch (e: ClosedSendChannelException) {
                                // The channel may already be closed once the stream has ended.
                            }
                        }
                    }
                }
            }

            collectKantarRanges()
                .collect { range ->
                    val isFirstRange = !hasTrackingStarted
                    hasTrackingStarted = true

                    if (isFirstRange) {
                        // Seeds the playhead with the total content duration before initialize, so
                        // the provider already returns values while the repository initializes.
                        stream.playheadState.value = KantarPlayheadState(
                            position = range.position,
                            currentRangeDuration = range.totalContentDuration,
                        )
                        // On failure, only this range is skipped. Because hasTrackingStarted is
                        // already true, later ranges never retry initialize, and the null
                        // streamTracker makes their tracking calls do nothing.
                        if (initialize() !is KantarInitResult.Success) return@collect
                    }

                    // Replaces the seed with the range's own duration: totalContentDuration for
                    // content, adDuration for ads.
                    stream.playheadState.value = KantarPlayheadState(
                        position = range.position,
                        currentRangeDuration = range.getDuration(),
                    )
                    // Branch order matters: UK VOD and UK live come first, and only other domains
                    // dispatch purely on range type.
                    if (stream.isDomainUK && stream.isVODStream) {
                        handleUKVODTracking(isFirstRange)
                    } else if (stream.isDomainUK && !stream.isVODStream) {
                        handleUKLiveTracking(isFirstRange, range)
                    } else if (range is KantarRange.Content) {
                        streamTracker?.startContentTracking(stream.attributeBuilder.contentAttributes)
                    } else if (range is KantarRange.Ad) {
                        streamTracker?.startAdTracking(stream.attributeBuilder.buildAdAttributes(range))
                    }
                }
        }

        fun initialize(): KantarInitResult {
            return repository.initialize(
                site = stream.site,
                appName = stream.appName,
                market = stream.market,
                playbackStateProvider = createPlaybackStateProvider(),
            ).also { result ->
                when (result) {
                    is KantarInitResult.Success -> streamTracker = result.tracker
                    is KantarInitResult.Failure -> {
                        telemetry?.logStreamAdapterCreationError(
                            playbackId = stream.playbackId,
                            contentId = stream.contentId,
                            isLive = stream.streamMode.isLiveContent,
                            exception = result.exception,
                        )
                    }
                }
            }
        }

        /**
         * The getters read shared state on every access, so the repository sees the current
         * playhead and view size. isCasting is always false.
         */
        private fun createPlaybackStateProvider(): KantarPlaybackStateProvider {
            return object : KantarPlaybackStateProvider {
                override val position
                    get() = stream.playheadState.value.position
                override val duration
                    get() = stream.playheadState.value.currentRangeDuration
                override val width: Int
                    get() = stream.playerViewSizeState.value.width
                override val height: Int
                    get() = stream.playerViewSizeState.value.height
                override val isCasting: Boolean
                    get() = false
            }
        }

        fun stop() {
            streamTracker?.stopTracking()
        }

        private fun KantarRange.getDuration() = when (this) {
            is KantarRange.Content -> totalContentDuration
            is KantarRange.Ad -> adDuration
        }

        /**
         * For UK VOD, content tracking starts once, and later ranges, including ads, start nothing
         * further.
         */
        fun handleUKVODTracking(isFirstRange: Boolean) {
            if (isFirstRange) {
                streamTracker?.startContentTracking(stream.attributeBuilder.contentAttributes)
            }
        }

        /**
         * Example sequence Content, Ad, Content: the first starts content tracking, the ad starts
         * ad tracking, and the next content range stops tracking. If the first range is an ad,
         * content tracking and then ad tracking both start.
         */
        fun handleUKLiveTracking(
            isFirstRange: Boolean,
            range: KantarRange,
        ) {
            if (isFirstRange) {
                streamTracker?.startContentTracking(stream.attributeBuilder.contentAttributes)
            } else if (range is KantarRange.Content) {
                streamTracker?.stopTracking()
            }

            if (range is KantarRange.Ad) {
                streamTracker?.startAdTracking(stream.attributeBuilder.buildAdAttributes(range))
            }
        }
    }
}
