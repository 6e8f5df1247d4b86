/*
 * Runs one-time-password sign-in for one destination and channel on top of VerifyOtpViewModel. It
 * requests a code when constructed, enables the countdown once sending succeeds, and turns it off
 * when the screen reports expiry; the resend link then requests again. Code edits pass through
 * resolveOtpCodeChange. A complete code or the submit button calls signIn, which checks the length
 * and calls login, emitting Authenticated on success or showing the error under the field. All UI
 * lives in one VerifyOtpContentState flow, and screenState stays Content.
 */
package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.domain.signinotp.tasks.model.SignInOtpRequest
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.CountdownActionButtonState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.state.SegmentedTextFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpContentState
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Signs in with a one-time password sent to the launch destination by [channel]: a code is sent when
 * the screen opens and on each resend, and a complete code signs in.
 */
internal class OtpSignInVerifyViewModel(
    private val launchParams: LaunchParams,
    private val channel: SendOtpRequest.Channel,
    override val formType: MetricEvent.FormType,
    override val screenName: MetricEvent.ScreenName,
    trackFormMetricsTask: TrackFormMetricsTask,
    private val authRepository: AuthRepository,
) : VerifyOtpViewModel(trackFormMetricsTask) {
    /**
     * Only the Email channel uses the e-mail keys; every other channel gets the phone sign-in
     * keys.
     */
    private val prefix = if (channel == SendOtpRequest.Channel.Email) "gikit.emailOtpVerify" else "gikit.phoneSignInVerify"

    /**
     * Optional parts use takeIf on the launch flags. When a flag is false the part is null and the
     * screen omits it. The destination fills the {destination} placeholder of its label.
     */
    private val _contentState = MutableStateFlow(
        VerifyOtpContentState(
            contentAlignment = launchParams.contentAlignment,
            topBar = TextLabelState().takeIf { launchParams.showTopBar },
            headerLabel = TextLabelState("$prefix.headerLabel", testTags = TextLabelState.Tags("gisdk_otpverify_header_label")),
            phoneNumberLabel = TextLabelState(
                "$prefix.destinationLabel",
                args = mapOf("{destination}" to launchParams.destination),
            ).takeIf { launchParams.showOtpDestination },
            codeField = SegmentedTextFieldState(
                title = "gikit.otpVerification.otpLabel",
                onCodeChange = ::onCodeChange,
                tags = SegmentedTextFieldState.Tags("gisdk_otpverify_code_field"),
            ),
            countdownActionButton = CountdownActionButtonState(
                retryButtonText = HtmlTextLabelState("gikit.otpCountdownActionButton.retrylabel", onClickableTextClick = ::requestCode),
                onCountDownExpired = ::onCountDownExpired,
            ),
            submitButton = ButtonState("gikit.otpVerification.submitButton", onClick = ::signIn, tags = ButtonState.Tags("gisdk_otpverify_submit_button")),
            usePasswordButton = ButtonState(
                "gikit.otpVerification.usePasswordButton",
                onClick = { navigationEvents.emit(NavigationEvent.UsePassword) },
                tags = ButtonState.Tags("gisdk_otpverify_usepassword_button"),
            ).takeIf { launchParams.showUsePasswordButton },
        )
    )
    override val contentState: StateFlow<VerifyOtpContentState> = _contentState

    private val _screenState = MutableStateFlow<VerifyOtpScreenState>(VerifyOtpScreenState.Content())
    override val screenState: StateFlow<VerifyOtpScreenState> = _screenState

    /**
     * Holds the running login, so a second call to signIn is ignored while it is active. This
     * covers an auto-submit followed by a tap on submit.
     */
    private var signInJob: Job? = null

    /**
     * Initializers run in declaration order, so _contentState already exists when init sends the
     * first code. The countdown only starts after that send succeeds.
     */
    init {
        requestCode()
    }

    fun onCodeChange(value: String) {
        trackFormInitiate()
        // trackFormInitiate runs on every edit, even on edits that are dropped. When
        // resolveOtpCodeChange returns null the edit is ignored and the field keeps its value.
        // Otherwise its result gives the value to store and whether to submit.
        resolveOtpCodeChange(contentState.value.codeField.value, value)?.let { change ->
            _contentState.update { it.copy(errorLabel = null, codeField = it.codeField.copy(value = change.updatedValue, isError = false, errorHint = "")) }
            // Runs after the update, so signIn reads the newly stored code.
            if (change.shouldAutoSubmit) signIn()
        }
    }

    /**
     * Used both at start and as the resend link's handler. A failed send shows errorLabel and
     * leaves the timer off, so the resend link stays available.
     */
    private fun requestCode() {
        trackRequestCodeStart()
        viewModelScope.launch {
            authRepository.sendOneTimePassword(
                SendOtpRequest(launchParams.destination, channel, SendOtpRequest.SendOtpFlow.SignIn, screenName),
                null,
            ).onSuccess { _contentState.update { it.copy(countdownActionButton = it.countdownActionButton.copy(isCountDownTimerEnabled = true)) } }
                .onFailure { error -> _contentState.update { it.copy(errorLabel = TextLabelState(error.userMessage())) } }
        }
    }

    private fun onCountDownExpired() {
        // Turning the flag off makes the screen swap the countdown for the resend link.
        _contentState.update { it.copy(countdownActionButton = it.countdownActionButton.copy(isCountDownTimerEnabled = false)) }
    }

    private fun signIn() {
        if (signInJob?.isActive == true) return
        val code = contentState.value.codeField.value
        // The length must equal the field size exactly. For example, with a size of 6, "123" shows
        // the empty-code hint and sends no request.
        if (code.length != contentState.value.codeField.size) {
            _contentState.update { it.copy(codeField = it.codeField.copy(isError = true, errorHint = "gikit.otpVerification.otpHintEmpty")) }
            return
        }
        signInJob = viewModelScope.launch {
            // The channel is sent as its value. A failure puts the message under the code field,
            // and errorLabel is left unchanged.
            authRepository.login(SignInOtpRequest(launchParams.destination, code, channel.value), null)
                .onSuccess { navigationEvents.emit(NavigationEvent.Authenticated) }
                .onFailure { error ->
                    _contentState.update { it.copy(codeField = it.codeField.copy(isError = true, errorHint = error.userMessage())) }
                }
        }
    }
}
