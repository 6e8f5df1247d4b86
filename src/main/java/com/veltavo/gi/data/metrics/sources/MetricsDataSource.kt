/*
 * Publishes metric events on a shared flow that replays the latest event to each new collector.
 * trackEvent emits inside a coroutine scope built from the injected dispatcher, so callers need
 * not suspend.
 */
package com.veltavo.gi.data.metrics.sources

import com.veltavo.gi.data.metrics.model.MetricEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.evh
import kotlinx.coroutines.CoroutineDispatcher

class MetricsDataSource constructor(
  dispatcher: CoroutineDispatcher
) {
  private val scope = CoroutineScope(dispatcher + evh.e() + CoroutineName("GISDK-Coroutine-MetricsDataSource"))

  // Replays the most recent event to new collectors
  private val _events = MutableSharedFlow<MetricEvent>(replay = 1)

  val events: SharedFlow<MetricEvent> = _events

  fun trackEvent(event: MetricEvent) {
    // Launching lets non-suspending callers publish; with replay 1, emit can suspend inside this
    // coroutine while a subscriber lags.
    scope.launch {
      _events.emit(event)
    }
  }

  companion object
}
