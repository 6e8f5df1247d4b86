package com.veltavo.gi.presentation.components.state

/**
 * A "send a new code" action that becomes available after [countdownTime] seconds; the countdown text
 * shows the seconds left in place of [countdownPlaceholder].
 */
data class CountdownActionButtonState(
    val elapsedButtonText: TextLabelState = TextLabelState(),
    val countdownButtonText: TextLabelState = TextLabelState(),
    val retryButtonText: HtmlTextLabelState = HtmlTextLabelState(),
    val countdownPlaceholder: String = "{countdown}",
    val countdownTime: Int = 60,
    val onCountDownExpired: () -> Unit = {},
    val isCountDownTimerEnabled: Boolean = true,
)
