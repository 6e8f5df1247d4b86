/*
 * Exposes the metrics data source's shared event stream unchanged and forwards each tracked event
 * straight to that source, with no extra logic.
 */
package com.veltavo.gi.data.metrics.repositories

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.data.metrics.sources.MetricsDataSource
import kotlinx.coroutines.flow.Flow

class MetricsRepository constructor(
  private val dataSource: MetricsDataSource
) {
  fun events(): Flow<MetricEvent> = dataSource.events

  fun trackEvent(event: MetricEvent) {
    dataSource.trackEvent(event)
  }
}
