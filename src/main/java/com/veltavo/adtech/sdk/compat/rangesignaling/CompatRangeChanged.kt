package com.veltavo.adtech.sdk.compat.rangesignaling

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.Model

/**
 * Represents a signal that indicates that a new ad or chapter range has been entered.
 * The "range" here refers to the start time plus duration, taking into account the epsilon value used to trigger the
 * "start" in [detectRangeStartEpsilon], and the epsilon value used to finalize the "end" in [suppressRangeEndEpsilon].
 */
sealed class CompatRangeChanged : Model {
    /**
     * The absolute [AdContext] offset time within the entire stream timeline that this
     * given [CompatRangeChanged] begins.
     */
    abstract val timeOffset: AdContext

    /**
     * This value will be true when a range has started to be entered, false otherwise.
     */
    abstract val isRangeStart: Boolean

    /**
     * Represents that the range for a given ad has been entered.
     * @property adIndexInBreak the given "within a break" index for the ad that triggered this event.
     * @property adBreakIndex the "index" of the ad break for the ad that triggered this [Ad].
     * @property timeOffset the time offset of the ad that triggered this [Ad].
     * @property isRangeStart true for an ad start event, or when the playhead is no further than
     * [DETECT_RANGE_START_EPSILON_MS] past [timeOffset].
     */
    data class Ad(
        val adIndexInBreak: Int,
        val adBreakIndex: Int,
        override val timeOffset: AdContext,
        override val isRangeStart: Boolean,
    ) : CompatRangeChanged() {
        /**
         * Provides an equality check on whether two events indicate the same ad (or its presence).
         * @param other the [other] event to compare to `this` for equality.
         * @returns `true` if the indices for [adBreakIndex] and [adIndexInBreak] are equal between the
         * objects.
         */
        fun equalsByIndices(other: Ad): Boolean =
            adBreakIndex == other.adBreakIndex &&
                adIndexInBreak == other.adIndexInBreak
    }

    /**
     * Represents that the range for a given targeted promo has been entered.
     * @property promoIndexInBreak the given "within a break" index for the promo that triggered this event.
     * @property promoBreakIndex the "index" of the promo break for the promo that triggered this [TargetedPromo].
     * @property timeOffset the time offset of the promo that triggered this [TargetedPromo].
     * @property isRangeStart true for a promo start event, or when the playhead is no further than
     * [DETECT_RANGE_START_EPSILON_MS] past [timeOffset].
     */
    data class TargetedPromo(
        val promoIndexInBreak: Int,
        val promoBreakIndex: Int,
        override val timeOffset: AdContext,
        override val isRangeStart: Boolean,
    ) : CompatRangeChanged() {
        /**
         * Provides an equality check on whether two events indicate the same targeted promo (or its presence).
         * @param other the [other] event to compare to `this` for equality.
         * @returns `true` if the indices for [promoBreakIndex] and [promoIndexInBreak] are equal between the
         * objects.
         */
        fun equalsByIndices(other: TargetedPromo) =
            promoBreakIndex == other.promoBreakIndex &&
                promoIndexInBreak == other.promoIndexInBreak
    }

    /**
     * Represents that the range for a given chapter has been entered.
     * @property chapterIndex the index of the chapter that triggered this event.
     * @property timeOffset the absolute start time of the chapter from the beginning of the stream since
     * asset timeline zero point (0ms).
     * @property isRangeStart true for a chapter start event, or when the playhead is no further than
     * [DETECT_RANGE_START_EPSILON_MS] past [timeOffset].
     */
    data class Chapter(
        val chapterIndex: Int,
        override val timeOffset: AdContext,
        override val isRangeStart: Boolean,
    ) : CompatRangeChanged() {
        /**
         * Provides an equality check on whether two events indicate the same chapter (or its presence).
         * @param other the [other] event to compare to `this` for equality.
         * @returns `true` if [chapterIndex] is equal between the
         * objects.
         */
        fun equalsByIndex(other: Chapter) =
            chapterIndex == other.chapterIndex
    }

    /**
     * Primarily used for determining whether a given [CompatRangeChanged] is the same by its indices.
     */
    fun equalsByIndex(other: CompatRangeChanged) =
        when {
            // Only events of the same subtype with matching indices compare equal. timeOffset and
            // isRangeStart are ignored. So when the downstream distinctUntilChanged sees the same
            // range again, only its first event is emitted, whether that came from a Start event
            // or from a timeline position. An Ad and a TargetedPromo with identical indices are
            // still treated as different ranges, so moving from one to the other emits.
            this is Ad && other is Ad -> this.equalsByIndices(other)
            // Promo indices come from the same ad break fields as Ad. The subtype check alone
            // keeps a promo from matching an ad at the same position.
            this is TargetedPromo && other is TargetedPromo -> this.equalsByIndices(other)
            // A chapter is matched by chapterIndex only. A Chapter never equals an Ad or
            // TargetedPromo, so leaving an ad back into a chapter always emits.
            this is Chapter && other is Chapter -> this.equalsByIndex(other)
            else -> false
        }
}
