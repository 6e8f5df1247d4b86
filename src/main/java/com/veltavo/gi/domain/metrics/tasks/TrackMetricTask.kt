/*
 * Hands each metric event straight to the metrics repository and returns whatever its trackEvent
 * returns.
 */
package com.veltavo.gi.domain.metrics.tasks

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.data.metrics.repositories.MetricsRepository

class TrackMetricTask(
    private val metricsRepository: MetricsRepository,
) {
    operator fun invoke(event: MetricEvent) = metricsRepository.trackEvent(event)
}
