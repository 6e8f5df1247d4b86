package com.veltavo.adtech.gemius

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlayerDimensions
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One stream as Gemius measures it: what it is, where it started, and the updates of its state, playhead, volume
 * and timeline until [endingAsync] completes.
 */
class GemiusStreamSession(
    val endingAsync: Deferred<StreamEnding>,
    val activeRanges: Flow<TimelineUpdate>,
    val playbackStateFlow: StateFlow<GemiusPlaybackState>,
    val playheadFlow: StateFlow<GemiusPlayhead>,
    val audioStateFlow: StateFlow<Int>,
    val initialPlayhead: GemiusPlayhead,
    val domain: GemiusStreamMode,
    val contentId: String,
    val isPlaybackTypeAutoOrContinuous: Boolean,
    val contentSize: PlayerDimensions?,
    val videoAnalyticsIdentifier: String?,
    val totalContentDuration: Duration?,
    val channelName: String?,
)
