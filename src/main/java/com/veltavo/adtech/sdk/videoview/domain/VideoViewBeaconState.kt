/*
 * Snapshot of a beacon together with the content and stream positions, watched totals and session
 * info at one moment. totalContentWatched defaults to zero, while totalStreamWatched must always
 * be supplied.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

@Suppress("DataClassEqualsAndHashCode") // don't want the generated equals method
internal data class VideoViewBeaconState(
    val beacon: Beacon2,
    val contentPosition: LongValueWrapper,
    val streamPosition: LongValueWrapper,
    val totalContentWatched: TimeMath = TimeMath(0L),
    val totalStreamWatched: TimeMath,
    val playbackSessionInfo: PlaybackSessionInfo
) {
    /**
     * Don't use data classes generated equals
     */
    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoViewBeaconState) return false

        // Compares all six constructor properties in declaration order and returns false at the
        // first mismatch. hashCode stays the generated one over the same properties, so equal
        // states still hash alike.
        if (beacon != other.beacon) return false
        if (contentPosition != other.contentPosition) return false
        if (streamPosition != other.streamPosition) return false
        if (totalContentWatched != other.totalContentWatched) return false
        if (totalStreamWatched != other.totalStreamWatched) return false
        if (playbackSessionInfo != other.playbackSessionInfo) return false

        return true
    }
}
