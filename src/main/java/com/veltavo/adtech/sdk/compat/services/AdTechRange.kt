package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.Chapter

/**
 * Abstract range in a timeline
 * duration - total duration of our range
 * timeOffset - offset from the beginning of the content
 */
internal sealed class AdTechRange {
    /**
     * The duration of this range
     */
    abstract val duration: Duration

    /**
     * The offset of this range from the beginning of the content
     */
    abstract val timeOffset: AdContext

    /**
     * Holds timeline information about [AdBreak] range occurence
     */
    data class AdBreakRange(
        val adBreak: AdBreak
    ): AdTechRange() {
        /**
         * Both values are read once when the range is built, not on each access.
         */
        override val duration: Duration = adBreak.duration
        override val timeOffset: AdContext = adBreak.timeOffset
    }

    /**
     * Holds timeline information about [Chapter] range occurence
     */
    data class ChapterRange(
        val chapter: Chapter
    ): AdTechRange() {
        /**
         * Read once at construction, like the ad break range, so both kinds answer duration and
         * offset the same way.
         */
        override val duration: Duration = chapter.duration
        override val timeOffset: AdContext = chapter.timeOffset
    }
}
