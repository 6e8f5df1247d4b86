/*
 * Groups one playback's identifiers with the flows that report its active range, playback state
 * and playhead, plus an optional flow of ad click positions.
 */
package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.LongValueWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("ConstructorParameterNaming")
class Stream(
  val playbackId: String,
  val contentId: String,
  val isManifestDynamic: Boolean,
  val activeRange: Flow<ActiveRange>,
  val playbackState: StateFlow<PlaybackState>,
  val playheadState: StateFlow<LongValueWrapper>,
  val adClickEvents: Flow<LongValueWrapper>? = null,
) {
  /**
   * Reads the StateFlow's current value on each access, so it is never a stale copy.
   */
  val currentPlayhead: LongValueWrapper
    get() = playheadState.value
}
