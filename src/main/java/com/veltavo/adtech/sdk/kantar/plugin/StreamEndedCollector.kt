/*
 * Lets a collector of StreamEnded.Completed receive values of any type, discarding the values
 * themselves.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.sdk.playerservices.StreamEnded
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to StreamEnded.Completed.
internal class StreamEndedCollector<T>(private val downstream: FlowCollector<StreamEnded.Completed>) :
  FlowCollector<T> {
  /**
   * Only the number of calls matters, because each value becomes exactly one Completed.
   */
  override suspend fun emit(value: T) {
    downstream.emit(StreamEnded.Completed)
  }
}
