/*
 * Turns a playback's milestones into telemetry events on the shared Telemetry logger.
 * createTracerForPlayback returns a tracer for each playback. Each log method builds one event
 * from its argument and passes it through a single gate, which drops the event once endStream has
 * run. Timeline updates carry the stream and content position wrappers given at creation, while
 * range-change and first-frame events take positions from their own playhead data.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.core.plugin.CoreTracer
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.events.ActiveRangeChangedEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.player.common.models.timeline.extensions.adBreakRanges

/**
 * Traces a playback's milestones (session, playback response, timeline, range changes, first frame) as the core
 * plug-in's telemetry events. A tracer logs nothing once its stream ended.
 */
internal class CoreTracerImpl(private val telemetry: Telemetry) : CoreTracer {
    /**
     * Only the two position wrappers are kept; the returned tracer does not use the ids or the
     * dynamic flag.
     */
    override fun createTracerForPlayback(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        streamPosition: LongValueWrapper,
        contentPosition: LongValueWrapper,
    ): CoreTracer.PlaybackTracer = PlaybackTracerImpl(streamPosition, contentPosition)

    /**
     * An inner class, so each tracer logs through the enclosing instance's telemetry.
     */
    private inner class PlaybackTracerImpl(
        private val streamPosition: LongValueWrapper,
        private val contentPosition: LongValueWrapper,
    ) : CoreTracer.PlaybackTracer {
        // Volatile, so an endStream on one thread is seen by log calls on other threads, including
        // the suspend timeline logger.
        @Volatile
        private var ended = false

        // Every log method goes through here, so after endStream the event is still built but is
        // not logged.
        private fun log(event: PlaybackTraceEvent) {
            if (!ended) telemetry.logger.logEvent(event)
        }

        // Each ad break becomes one AdBreakData, with its children as linear ads; for example, a
        // break with two child ranges gives adCount 2 and two AdData entries.
        override suspend fun logTimelineUpdate(payload: PlayerEventEnvelope) {
            val breaks = payload.timeline.adBreakRanges.map { adBreak ->
                TimelineUpdateReceivedEvent.Attributes.AdBreakData(
                    adBreakStartPosition = LongValueWrapper(adBreak.startTimeMs),
                    duration = TimeMath(adBreak.durationMs),
                    breakId = adBreak.getData().id,
                    adCount = adBreak.children.size,
                    linearAds = adBreak.children.map {
                        // Start and duration are taken from each child range as they are.
                        TimelineUpdateReceivedEvent.Attributes.AdData(LongValueWrapper(it.startTimeMs), TimeMath(it.durationMs))
                    },
                )
            }
            // The positions here are the wrappers from createTracerForPlayback, not values from
            // the payload.
            log(TimelineUpdateReceivedEvent(TimelineUpdateReceivedEvent.Attributes(breaks, streamPosition, contentPosition)))
        }

        // The range type is the range class's simple name, which is empty for an anonymous class;
        // positions come from the event's own playhead data.
        override fun logActiveRangeChanged(range: ActiveRangeChangedEvent) {
            log(
                ActiveRangeChangeReceivedEvent(
                    ActiveRangeChangeReceivedEvent.Attributes(
                        rangeType = range.range::class.java.simpleName,
                        rangeStartPosition = LongValueWrapper(range.range.startTimeMs),
                        duration = TimeMath(range.range.durationMs),
                        streamPosition = LongValueWrapper(range.playheadData.streamPlayheadMs),
                        contentPosition = LongValueWrapper(range.playheadData.contentPlayheadMs),
                    )
                )
            )
        }

        // hasTimelineInfo is true only when a primary stream exists; capabilities is null when
        // there is no primary stream or it has no session config or features.
        override fun logPlaybackResolutionEnded(event: PlaybackEvent.ResolutionEndEvent) {
            // The timeline is laid on the primary stream; its session config names the capabilities.
            val primary = event.playable.getStreamInfo(StreamInfo.Type.PRIMARY)
            val features = primary?.playbackSessionConfig?.features
            log(
                PlaybackInfoResponseReceivedEvent(
                    PlaybackInfoResponseReceivedEvent.Attributes(
                        hasTimelineInfo = primary != null,
                        capabilities = features?.map { PlaybackInfoResponseReceivedEvent.Attributes.Capability(it.name, it.enabled) },
                    )
                )
            )
        }

        // ageRestricted is null when the session has no user.
        override fun logSession(session: AdTechSdk.SessionMetadata) {
            log(
                SessionMetadataReceivedEvent(
                    SessionMetadataReceivedEvent.Attributes(
                        ageRestricted = session.user?.ageRestriction,
                        limitAdTracking = session.limitAdTracking,
                        advertisingId = session.advertisingId,
                    )
                )
            )
        }

        // The selected stream is logged by its url only.
        override fun logFirstFrameRendered(selectedStream: StreamInfo, playheadData: PlayheadData) {
            log(
                FirstFrameRenderReceivedEvent(
                    FirstFrameRenderReceivedEvent.Attributes(
                        selectedStream = selectedStream.url,
                        streamPosition = LongValueWrapper(playheadData.streamPlayheadMs),
                        contentPosition = LongValueWrapper(playheadData.contentPlayheadMs),
                    )
                )
            )
        }

        // Nothing sets this back to false, so once ended a tracer stays silent.
        override fun endStream() {
            ended = true
        }
    }
}
