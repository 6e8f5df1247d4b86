/*
 * Defines tracing for playback: createTracerForPlayback builds a PlaybackTracer for one playback
 * from its identifiers and starting stream and content positions. That tracer then logs timeline
 * updates, active range changes, resolution end, session metadata and the first rendered frame,
 * and endStream closes it.
 */
package com.veltavo.adtech.sdk.core.plugin

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.player.common.events.ActiveRangeChangedEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.ralranex.adtech.common.LongValueWrapper

public interface CoreTracer {
  public fun createTracerForPlayback(
    playbackId: String,
    contentId: String,
    isManifestDynamic: Boolean,
    streamPosition: LongValueWrapper,
    contentPosition: LongValueWrapper,
  ): PlaybackTracer

  public interface PlaybackTracer {
    /**
     * The only suspending method, so it can be called only from a coroutine.
     */
    public suspend fun logTimelineUpdate(payload: PlayerEventEnvelope)

    public fun logActiveRangeChanged(range: ActiveRangeChangedEvent)

    public fun logPlaybackResolutionEnded(event: PlaybackEvent.ResolutionEndEvent)

    public fun logSession(session: AdTechSdk.SessionMetadata)

    public fun logFirstFrameRendered(selectedStream: StreamInfo, playheadData: PlayheadData)

    public fun endStream()
  }
}
