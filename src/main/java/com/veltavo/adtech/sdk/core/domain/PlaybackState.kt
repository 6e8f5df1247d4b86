/*
 * Models a player's playback as a closed set of states; every state except Exiting carries a
 * playhead position, and Seeking also keeps the destination.
 */
package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.LongValueWrapper

sealed class PlaybackState {
  data class Init(val playhead: LongValueWrapper) : PlaybackState()

  data class Playing(val playhead: LongValueWrapper) : PlaybackState()

  data class Seeking(
    val origin: LongValueWrapper,
    val destination: LongValueWrapper,
  ) :
    PlaybackState() {
    // A seek is reported at the position it started from.
    val playhead: LongValueWrapper = origin
  }

  data class Paused(val playhead: LongValueWrapper) : PlaybackState()

  /**
   * Exiting has no position, so code reading a playhead must handle it separately.
   */
  data object Exiting : PlaybackState()
}
