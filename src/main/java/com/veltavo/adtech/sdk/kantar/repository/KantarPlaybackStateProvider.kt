package com.veltavo.adtech.sdk.kantar.repository

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/**
 * What the Kantar SDK samples from the player while a stream is measured: the playhead, the current range's
 * duration, the player view's size, and whether playback is cast.
 */
interface KantarPlaybackStateProvider {
    val position: LongValueWrapper
    val duration: TimeMath
    val width: Int
    val height: Int
    val isCasting: Boolean
}
