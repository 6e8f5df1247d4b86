package com.veltavo.gi.domain.metrics.tasks

import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * Reports a screen view when the screen's content has loaded.
 */
class TrackScreenViewMetricTask(
    private val trackMetricTask: TrackMetricTask,
    private val screenName: MetricEvent.ScreenName = MetricEvent.ScreenName.NotSet,
) {
    fun onContentLoadFinish() = onContentLoadFinish(screenName)

    fun onContentLoadFinish(screenName: MetricEvent.ScreenName) = trackMetricTask(MetricEvent.ScreenView(screenName))
}
