/*
 * Models the playback timeline as a closed set of ranges: content chapters, the end of the stream,
 * and ad ranges that are either linear or promo ads. Every range has a start position. Each ad
 * range also links to the AdBreak that holds it.
 */
package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/**
 * Being sealed lets a when expression over ranges be exhaustive without an else branch.
 */
sealed class ActiveRange {
    abstract val startPosition: LongValueWrapper

    data class Chapter(override val startPosition: LongValueWrapper) : ActiveRange()

    data class EndOfStream(override val startPosition: LongValueWrapper) : ActiveRange()

    sealed class AdRange : ActiveRange() {
        abstract val ad: AdMetadata

        abstract val adBreak: AdBreak

        abstract val adIndexInBreak: Int

        abstract val duration: TimeMath

        abstract val contentPosition: LongValueWrapper

        /**
         * Computed on every read rather than stored, so it always follows the current start and
         * duration.
         */
        val adEndPosition: LongValueWrapper
            get() = startPosition.plus(duration)
    }

    data class LinearAd(
        override val ad: AdMetadata,
        override val adIndexInBreak: Int,
        override val startPosition: LongValueWrapper,
        override val duration: TimeMath,
        override val adBreak: AdBreak,
        override val contentPosition: LongValueWrapper,
        val type: Type,
    ) : AdRange() {
        enum class Type {
            AD,
            FILLER,
            KIDS_BUMPER,
            SPONSOR,
        }
    }

    data class PromoAd(
        override val ad: AdMetadata,
        override val adIndexInBreak: Int,
        override val startPosition: LongValueWrapper,
        override val duration: TimeMath,
        override val adBreak: AdBreak,
        override val contentPosition: LongValueWrapper,
    ) : AdRange()

    /**
     * Both beacon lists default to empty, so a break can be built without any tracking URLs.
     */
    data class AdBreak(
        val adBreakStartPosition: LongValueWrapper,
        val adBreakDuration: TimeMath,
        val adCount: Int,
        val breakId: String,
        val id: String,
        val type: Type,
        val typeIndex: Int,
        val impressionBeaconUrls: List<String> = emptyList(),
        val completeBeaconUrls: List<String> = emptyList(),
    ) {
        enum class Type {
            PREROLL,
            MIDROLL,
            POSTROLL,
        }
    }
}
