/*
 * Sends form metrics through TrackMetricTask. A form's initiate event goes out at most once per
 * form type for the life of this instance, and a submit event goes out on every call.
 */
package com.veltavo.gi.domain.metrics.tasks

import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * Reports a form's first interaction, once per form, and each submit.
 */
class TrackFormMetricsTask(private val trackMetricTask: TrackMetricTask) {
    private val initiated = mutableSetOf<MetricEvent.FormType>()

    fun trackFormInitiate(formType: MetricEvent.FormType, screenName: MetricEvent.ScreenName) {
        // add returns false for a form type already seen, so repeat calls send nothing.
        if (initiated.add(formType)) trackMetricTask(MetricEvent.FormInitiate(screenName, formType))
    }

    fun trackFormSubmit(formType: MetricEvent.FormType, screenName: MetricEvent.ScreenName) =
        trackMetricTask(MetricEvent.FormSubmit(screenName, formType))
}
