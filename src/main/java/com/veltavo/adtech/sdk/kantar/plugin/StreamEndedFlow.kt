/*
 * Turns a flow of playback events into one Completed per upstream event, so a caller can wait with
 * first().
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.playerservices.StreamEnded
import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamEndedFlow(private val upstream: Flow<PlaybackEvent>) : Flow<StreamEnded.Completed> {
  /**
   * Nothing is filtered here; each collect starts a new upstream collection, so upstream must pass
   * only ending events.
   */
  override suspend fun collect(collector: FlowCollector<StreamEnded.Completed>) {
    upstream.collect(StreamEndedCollector(collector))
  }
}
