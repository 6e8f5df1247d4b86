/*
 * For non-VOD streams whose timeline opens with a preroll, moves every ad break, linear ad and
 * chapter later by the initial buffering duration read from the stream-selected event. Three early
 * returns give back the timeline unchanged: a VOD stream, no preroll near the start, or a
 * buffering duration under 250. Otherwise it copies the timeline, replacing the breaks and
 * chapters with shifted copies and rebuilding timelineInfo from the shifted breaks.
 */
package com.veltavo.adtech.sdk.compat.adapter.usecases

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.AdBreakUtils
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.timeline.AdBreakTimeline
import com.veltavo.adtech.core.models.timeline.TimelineInfo
import com.veltavo.adtech.sdk.compat.adapter.AdjustInitialTimelineStartForLiveUseCase
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.StreamMode

internal class AdjustInitialTimelineStartForLiveUseCaseImpl : AdjustInitialTimelineStartForLiveUseCase {
    override fun adjustInitialTimelineStartForLive(
        rawPlaybackResponse: AdTechTimeline,
        firstFrameRenderEvent: PlaybackEvent.StreamSelectedEvent
    ): AdTechTimeline {
        // Only Vod returns early here; every other stream mode goes on to the preroll check.
        if (firstFrameRenderEvent.streamInfo.streamMode == StreamMode.Vod) return rawPlaybackResponse
        if (!rawPlaybackResponse.hasPreroll()) return rawPlaybackResponse

        // The duration is taken between the playable's pdtData context and a zero context.
        val initialBufferingDuration = AdContext(firstFrameRenderEvent.playable.pdtData).toDuration(AdContext(0L))
        // Durations below 250 are treated as too small to matter, and the timeline is kept as is.
        if (initialBufferingDuration < Duration(250L)) return rawPlaybackResponse

        // Update the ad offsets in the timeline, relative to the initial buffering duration
        val adjustedAdBreaks: List<AdBreak> =
            rawPlaybackResponse.adBreaks
                .map { it.adjustTimeOffset(initialBufferingDuration) }
        val adjustedChapters: List<Chapter> =
            rawPlaybackResponse.chapters
                .map { it.adjustTimeOffset(initialBufferingDuration) }

        // timelineInfo is rebuilt from the shifted breaks so that it agrees with adBreaks; every
        // field not named here is carried over from the raw response.
        return rawPlaybackResponse.copy(
            timelineInfo = AdBreakTimeline.fromAdBreaks(adjustedAdBreaks),
            adBreaks = adjustedAdBreaks,
            chapters = adjustedChapters
        )
    }

    /**
     * An empty break list gives false. Otherwise the result is true only when AdBreakUtils counts
     * the first break as a preroll and that break's offset is below AdContext(250).
     */
    private fun TimelineInfo.hasPreroll(): Boolean {
        val firstAdBreak = this.adBreaks.firstOrNull()
        val isPreroll =
            firstAdBreak != null &&
                AdBreakUtils.isPreroll(firstAdBreak) &&
                // also check that the first ad starts at the beginning of the timeline, ignoring the 250 ms buffer
                firstAdBreak.timeOffset < AdContext(250L)
        return isPreroll
    }

    /**
     * The break and each of its linear ads move by the same amount, so their relative spacing is
     * kept. For example, a break at 0 with ads at 0 and 15000 becomes a break at 3000 with ads at
     * 3000 and 18000 when the duration is 3000.
     */
    private fun AdBreak.adjustTimeOffset(initialBufferingDuration: Duration) =
        copy(
            linearAds =
                linearAds.map { linearAd ->
                    linearAd.copy(timeOffset = linearAd.timeOffset + initialBufferingDuration)
                },
            timeOffset = timeOffset + initialBufferingDuration
        )

    private fun Chapter.adjustTimeOffset(initialBufferingDuration: Duration): Chapter =
        copy(timeOffset = timeOffset + initialBufferingDuration)
}
