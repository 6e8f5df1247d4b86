package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import androidx.lifecycle.ViewModel
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpContentState
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the one-time-password screens: the code rules they share and the events they send the
 * screen.
 */
internal abstract class VerifyOtpViewModel(
    private val trackFormMetricsTask: TrackFormMetricsTask,
) : ViewModel() {
    abstract val formType: MetricEvent.FormType
    abstract val screenName: MetricEvent.ScreenName
    abstract val contentState: StateFlow<VerifyOtpContentState>
    abstract val screenState: StateFlow<VerifyOtpScreenState>

    val navigationEvents = DisposableEventEmitter<NavigationEvent>()

    /**
     * [destination] is where the code is sent: an e-mail address or a phone number.
     */
    data class LaunchParams(
        val destination: String,
        val showTopBar: Boolean = true,
        val showSubtitle: Boolean = false,
        val showUsePasswordButton: Boolean = false,
        val showHelpButton: Boolean = true,
        val showOtpDestination: Boolean = true,
        val contentAlignment: ContentAlignment = ContentAlignment.Center,
        val otpProvider: OtpProvider = OtpProvider.Phone,
    )

    enum class ContentAlignment { Start, Center }

    enum class OtpProvider { Phone, Email }

    sealed class NavigationEvent {
        data object Dismiss : NavigationEvent()
        data object Authenticated : NavigationEvent()
        data object UsePassword : NavigationEvent()
        data class OpenUrlLink(val urlLinkData: UrlLinkData) : NavigationEvent()
    }

    /**
     * [updatedValue] is the code to show; [shouldAutoSubmit] is true when this change completed it.
     */
    data class CodeChangeResult(val updatedValue: String, val shouldAutoSubmit: Boolean)

    protected fun trackFormInitiate() = trackFormMetricsTask.trackFormInitiate(formType, screenName)

    protected fun trackRequestCodeStart() = trackFormMetricsTask.trackFormSubmit(formType, screenName)

    /**
     * Accepts a change to the code when it is digits only and no longer than the field; null rejects it.
     */
    protected fun resolveOtpCodeChange(current: String, value: String): CodeChangeResult? {
        val size = contentState.value.codeField.size
        if (value.length > size || value.any { !it.isDigit() }) return null
        return CodeChangeResult(value, shouldAutoSubmit = value.length == size && current.length < size)
    }
}
