package com.veltavo.gi.presentation.components.providers

import androidx.compose.runtime.staticCompositionLocalOf
import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * The screen that the composables below it belong to, for their metrics.
 */
data class ScreenInfo(val screenName: MetricEvent.ScreenName)

val LocalScreenInfo = staticCompositionLocalOf { ScreenInfo(MetricEvent.ScreenName.NotSet) }
