/*
 * Holds the entered code, its error flag and hints, the handlers for each change and for a full
 * code, and the field's metric element types and test tags; size defaults to six.
 */
package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * A one-time-password field of [size] digits.
 */
data class SegmentedTextFieldState(
    val title: String = "",
    val size: Int = 6,
    val accessibilityErrorHint: String = "",
    val onCodeChange: (String) -> Unit = {},
    val onFilled: () -> Unit = {},
    val tag: String? = null,
    val metricsElementType: MetricEvent.InteractionClick.ElementType? = null,
    val metricsElementSubType: MetricEvent.InteractionClick.ElementSubType? = null,
    val tags: Tags = Tags(),
    val value: String = "",
    val errorHint: String = "",
    val isError: Boolean = false,
    val isTitleVisible: Boolean = true,
) {
    data class Tags(val newCodeFieldTag: String = "")
}
