/*
 * Turns linear-ad tracker callbacks into telemetry events and hands them to the logger taken from
 * Telemetry. The adapters form a three-level chain: the top adapter holds the logger,
 * createTelemetryAdapterForStream builds a per-stream adapter that fixes playback attributes from
 * the Stream, and createTelemetryAdapterForLinearAd builds a per-ad adapter that fixes ad-break
 * and linear-ad attributes from one ActiveRange.LinearAd. Because both nested adapters are inner
 * classes, a per-ad adapter reads its stream adapter's playback attributes and the top adapter's
 * logger directly. Each log call builds new playhead attributes from the passed position, combines
 * them with the cached attributes, wraps the result in the matching event type and logs it.
 * Ad-break events carry break attributes, while ad events carry linear-ad attributes, which embed
 * the break attributes.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.ralranex.adtech.common.StreamPosition
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.LinearAdTrackerTelemetryAdapter
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.LinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.events.AdBreakCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakSkippedEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakStartedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdCompletedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdExitedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdHeartbeatEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdPausedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdResumedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdSkippedEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdStartedEvent

internal class LinearAdTrackerTelemetryAdapterImpl constructor(
    val telemetry: Telemetry
) : LinearAdTrackerTelemetryAdapter {
    /**
     * Read from telemetry once, when this adapter is built; every stream and ad adapter created
     * from this instance logs through this same reference.
     */
    val eventLogger: Telemetry.Logger = telemetry.logger

    override fun createTelemetryAdapterForStream(
        stream: Stream
    ): StreamTelemetryAdapterImpl {
        // A new adapter is returned on every call with no caching, so two calls for the same
        // stream yield separate adapters, each with its own playback attributes.
        return StreamTelemetryAdapterImpl(stream)
    }

    // Nested inner adapters keep a reference to the parent telemetry adapter that created them.
    inner class StreamTelemetryAdapterImpl constructor(
        stream: Stream
    ): LinearAdTrackerTelemetryAdapter.StreamTelemetryAdapter {
        /**
         * Built once from the stream's values at construction and shared by every ad adapter and
         * every event that this stream adapter produces.
         */
        private val playbackAttributes = PlaybackAttributesImpl(
            contentId = stream.contentId,
            playbackId = stream.playbackId,
            streamingManifestType = if(stream.isManifestDynamic) {
                PlaybackAttributes.StreamingManifestType.DYNAMIC
            } else {
                PlaybackAttributes.StreamingManifestType.STATIC
            }
        )

        override fun createTelemetryAdapterForLinearAd(
            linearAdRange: ActiveRange.LinearAd
        ): LinearAdTrackerTelemetryAdapter.LinearAdTelemetryAdapter {
            // Each call returns a fresh per-ad adapter bound to this stream adapter, so its events
            // reuse this stream's playback attributes.
            return LinearAdTelemetryAdapterImpl(linearAdRange)
        }

        inner class LinearAdTelemetryAdapterImpl constructor(
            private val linearAdRange: ActiveRange.LinearAd
        ) : LinearAdTrackerTelemetryAdapter.LinearAdTelemetryAdapter {

            /**
             * Copied once from the range's ad break and reused unchanged by all three ad-break
             * events and, through linearAdAttributes, by all seven ad events.
             */
            private val adBreakAttributes = AdBreakAttributesImpl(
                adBreakStartPosition = linearAdRange.adBreak.adBreakStartPosition,
                adBreakDuration = linearAdRange.adBreak.adBreakDuration,
                adBreakType = linearAdRange.adBreak.type.toTelemetryType(),
                typeIndex = linearAdRange.adBreak.typeIndex,
                adCount = linearAdRange.adBreak.adCount,
                breakId = linearAdRange.adBreak.breakId,
                id = linearAdRange.adBreak.id
            )

            /**
             * Declared after adBreakAttributes because property initializers run top to bottom and
             * this one reads it; reordering the two would reference it before it is initialized.
             */
            private val linearAdAttributes: LinearAdAttributesImpl =
                LinearAdAttributesImpl(
                    ad = linearAdRange.ad,
                    adIndexInBreak = linearAdRange.adIndexInBreak,
                    adStartPosition = linearAdRange.startPosition,
                    adDuration = linearAdRange.duration,
                    linearAdType = linearAdRange.type.toTelemetryType(),
                    adBreakAttributes = adBreakAttributes
                )

            /**
             * The three ad-break loggers differ only in event class and use break-level
             * attributes, so their events carry no linear-ad attributes such as ad index or ad
             * duration.
             */
            override fun logAdBreakCompleted(playhead: StreamPosition) {
                val attributes = makeAdBreakEventAttributes(
                    playhead = playhead
                )
                val event = AdBreakCompletedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdBreakSkipped(playhead: StreamPosition) {
                val attributes = makeAdBreakEventAttributes(
                    playhead = playhead
                )
                val event = AdBreakSkippedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdBreakStarted(playhead: StreamPosition) {
                val attributes = makeAdBreakEventAttributes(
                    playhead = playhead
                )
                val event = AdBreakStartedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            /**
             * This and the six ad loggers after it share one pattern: fresh playhead attributes
             * plus the cached linear-ad and playback attributes, wrapped in the event class named
             * by the method.
             */
            override fun logAdCompleted(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdCompletedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdExited(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdExitedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            /**
             * Two heartbeats at different playheads produce events that differ only in
             * streamPosition, because contentPosition and all other attributes come from this
             * adapter's fixed state.
             */
            override fun logAdHeartbeat(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdHeartbeatEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdPaused(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdPausedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdResumed(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdResumedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdSkipped(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdSkippedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            override fun logAdStarted(playhead: StreamPosition) {
                val attributes = makeAttributes(
                    playhead = playhead
                )
                val event = LinearAdStartedEvent(
                    attributes = attributes
                )
                eventLogger.logEvent(event)
            }

            /**
             * A new wrapper is built on each call, but the break and playback attribute objects
             * inside it are the same instances for every event from this adapter.
             */
            private fun makeAdBreakEventAttributes(
                playhead: StreamPosition
            ): AdBreakEvent.Attributes {
                return AdBreakEventAttributesImpl(
                    adBreakAttributes = adBreakAttributes,
                    playbackAttributes = playbackAttributes,
                    playheadAttributes = makePlayheadAttributes(playhead = playhead)
                )
            }

            /**
             * contentPosition comes from the range, not from playhead, so it stays the same for
             * every event of this ad whatever position is passed.
             */
            private fun makePlayheadAttributes(playhead: StreamPosition): PlayheadAttributes {
                return PlayheadAttributesImpl(
                    streamPosition = playhead,
                    contentPosition = linearAdRange.contentPosition
                )
            }

            /**
             * LinearAdEventAttributesImpl forwards each attribute interface to the matching object
             * passed here, so the event exposes ad, playback and playhead fields through one
             * value.
             */
            private fun makeAttributes(
                playhead: StreamPosition
            ): LinearAdEvent.Attributes {
                return LinearAdEventAttributesImpl(
                    linearAdAttributes = linearAdAttributes,
                    playbackAttributes = playbackAttributes,
                    playheadAttributes = makePlayheadAttributes(playhead = playhead)
                )
            }


            /**
             * The when has no else branch, so it must list every Type value; adding a value to
             * ActiveRange.LinearAd.Type stops compilation here until that value is mapped.
             */
            private fun ActiveRange.LinearAd.Type.toTelemetryType(): LinearAdAttributes.LinearAdType {
                return when(this) {
                    ActiveRange.LinearAd.Type.AD -> LinearAdAttributes.LinearAdType.AD
                    ActiveRange.LinearAd.Type.FILLER -> LinearAdAttributes.LinearAdType.FILLER
                    ActiveRange.LinearAd.Type.KIDS_BUMPER -> LinearAdAttributes.LinearAdType.KIDS_BUMPER
                    ActiveRange.LinearAd.Type.SPONSOR -> LinearAdAttributes.LinearAdType.SPONSOR
                }
            }

            /**
             * Maps break types one-to-one by name and is used only by the adBreakAttributes
             * initializer; a new break type also needs a branch here.
             */
            private fun ActiveRange.AdBreak.Type.toTelemetryType(): AdBreakAttributes.AdBreakType {
                return when(this) {
                    ActiveRange.AdBreak.Type.PREROLL -> AdBreakAttributes.AdBreakType.PREROLL
                    ActiveRange.AdBreak.Type.MIDROLL -> AdBreakAttributes.AdBreakType.MIDROLL
                    ActiveRange.AdBreak.Type.POSTROLL -> AdBreakAttributes.AdBreakType.POSTROLL
                }
            }

        }
    }


}
