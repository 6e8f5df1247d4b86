package com.veltavo.gi.presentation.components.providers

import androidx.compose.runtime.staticCompositionLocalOf
import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * Where composables send their interaction metrics; a screen provides its view model's tracker.
 */
class MetricsTracker(val trackMetric: (MetricEvent) -> Unit)

val LocalMetricsTracker = staticCompositionLocalOf { MetricsTracker {} }
