/*
 * Drives the SMS one-time-code screen used during phone registration, turning a launch
 * configuration and a loaded verify config into a single content state the UI renders. On creation
 * it starts two independent coroutines: one collects the verify config and rebuilds the content on
 * each emission, and the other feeds autofilled SMS codes into the same path as typed input. A
 * complete code, whether auto-submitted or submitted with the button, first runs an Arkose
 * challenge for the registration endpoint, and each challenge result is passed to verifyCode,
 * which registers the user and then either navigates as authenticated or shows an error label.
 * Resending a code follows the same pattern, running a SendOTP challenge whose result goes to
 * requestCode, and two job fields limit overlapping challenge collection and registration.
 */
package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.metrics.model.ErrorAttributes
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.ArkoseEndPoint
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceStateToConsentRequestMapper
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceToUiStateMapper
import com.veltavo.gi.domain.consents.model.ConsentActionType
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phonesigninverify.model.PhoneSignInVerifyConfig
import com.veltavo.gi.domain.phonesigninverify.tasks.PhoneVerifyConfigTask
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.domain.registration.tasks.IdpRegisterTask
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.domain.sendotp.tasks.SendOtpTask
import com.veltavo.gi.domain.smsotpautofill.AutofillSmsOtpTask
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.InvalidHmacSignatureException
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.UsernameUnavailableException
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.presentation.components.state.CountdownActionButtonState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.state.SegmentedTextFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpContentState
import com.veltavo.gi.presentation.screens.verifyotp.state.VerifyOtpScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccessibilityAction
import unnamed.describeError

/**
 * Only trackFormMetricsTask is handed to the base class and not kept here; every other dependency
 * is stored and used by the methods below.
 */
internal class PhoneRegistrationVerifyViewModel(
    launchParams: LaunchParams,
    trackFormMetricsTask: TrackFormMetricsTask,
    private val trackMetricTask: TrackMetricTask,
    private val trackScreenViewMetricTask: TrackScreenViewMetricTask,
    private val phoneVerifyConfigTask: PhoneVerifyConfigTask,
    private val getArkoseChallengeTask: GetArkoseChallengeTask,
    private val sendOtpTask: SendOtpTask,
    private val idpRegisterTask: IdpRegisterTask,
    private val autofillSmsOtpTask: AutofillSmsOtpTask,
    private val consentExperienceToUiStateMapper: ConsentExperienceToUiStateMapper,
    private val consentExperienceStateToConsentRequestMapper: ConsentExperienceStateToConsentRequestMapper,
) : VerifyOtpViewModel(trackFormMetricsTask) {

    /**
     * Metric identity for form events; screenName is also sent with the send-OTP request and every
     * register metric, so both values describe the same screen.
     */
    override val formType: MetricEvent.FormType = MetricEvent.FormType.PhoneRegistrationVerify
    override val screenName: MetricEvent.ScreenName = MetricEvent.ScreenName.PhoneRegistrationVerify

    /**
     * The show flags decide which optional pieces renderContent builds, with a null piece left out
     * of the content. consentExperience is passed to the config task, and phoneNumberRequest
     * supplies the number plus the fallback consent request used at registration.
     */
    internal data class LaunchParams(
        val phoneNumberRequest: VerifyPhoneNumberRequest,
        val showTopBar: Boolean = true,
        val showSubtitle: Boolean = false,
        val showEditPhoneButton: Boolean = true,
        val showHelpButton: Boolean = true,
        val consentExperience: ConsentExperienceRequest? = null,
        val showOtpDestination: Boolean = true,
        val contentAlignment: VerifyOtpViewModel.ContentAlignment = VerifyOtpViewModel.ContentAlignment.Center,
    )

    /**
     * Kept for the whole lifetime of the view model because renderContent, requestCode and
     * verifyCode all read it after construction.
     */
    private val launchParams = launchParams

    /**
     * Holds a default, empty content until the first config arrives; renderContent then replaces
     * it entirely rather than merging into it.
     */
    private val _contentState = MutableStateFlow(VerifyOtpContentState())
    override val contentState: StateFlow<VerifyOtpContentState> = _contentState

    /**
     * Holds the coroutine collecting the current Arkose challenge so that a new challenge can
     * cancel the previous one before it starts.
     */
    private var arkoseCaptchaJob: Job? = null
    /**
     * Holds the running registration; verifyCode checks whether it is still active so that a
     * second call does nothing while a registration is in flight.
     */
    private var registerJob: Job? = null

    /**
     * Starts in the content state, and renderContent sets it to content again after every render.
     */
    private val _screenState = MutableStateFlow<VerifyOtpScreenState>(VerifyOtpScreenState.Content())
    override val screenState: StateFlow<VerifyOtpScreenState> = _screenState

    init {
        // The two child launches run concurrently, so a slow config load does not delay SMS
        // autofill and the reverse also holds.
        viewModelScope.launch {
            launch { loadConfiguration() }
            launch { configureOtpAutofill() }
        }
    }

    private fun configureOtpAutofill() {
        viewModelScope.launch {
            // Asks for six-digit codes, which matches the code field's segment count and the
            // length check in validateCode. Each emitted code goes through onCodeChange just as
            // typed input does, so an autofilled code can trigger auto-submit.
            autofillSmsOtpTask(6)
                .collect { digits ->
                    onCodeChange(value = digits)
                }
        }
    }

    private fun loadArkoseCaptcha(
        arkoseEndPoint: ArkoseEndPoint,
        resultCallback: (ArkoseChallengeResult) -> Unit,
    ) {
        // Every call cancels the earlier collection before starting a new one. resultCallback
        // runs once for each result the challenge flow emits, not just once per call.
        arkoseCaptchaJob?.cancel()
        arkoseCaptchaJob = viewModelScope.launch {
            getArkoseChallengeTask(
                endPoint = arkoseEndPoint,
            ).collect { resultCallback(it) }
        }
    }

    /**
     * Each config emission rebuilds the full content from scratch, so a code already entered and
     * any error labels are not carried into the new state.
     */
    suspend fun loadConfiguration() {
        phoneVerifyConfigTask(
            launchParams.phoneNumberRequest.phoneNumber,
            launchParams.consentExperience,
            MetricEvent.ScreenName.PhoneRegistrationVerify,
        ).collect { phoneVerifyConfig ->
            renderContent(config = phoneVerifyConfig)
        }
    }

    /**
     * Form-initiate tracking runs on every change, including changes that resolveOtpCodeChange
     * later rejects by returning null.
     */
    fun onCodeChange(value: String) {
        trackFormInitiate()
        // The resolver gets the current and the proposed value; when it accepts the change, the
        // field takes the value it returns and all field and screen errors are cleared.
        resolveOtpCodeChange(contentState.value.codeField.value, value)?.let { codeChangeResult ->
            _contentState.update { contentState ->
                contentState.copy(
                    errorLabel = null,
                    codeField = contentState.codeField.copy(
                        value = codeChangeResult.updatedValue,
                        errorHint = "",
                        isError = false,
                    ),
                )
            }

            // Auto-submit uses the same route as the submit button: a registration challenge whose
            // results are delivered to verifyCode.
            if (codeChangeResult.shouldAutoSubmit) {
                loadArkoseCaptcha(ArkoseEndPoint.Registration, ::verifyCode)
            }
        }
    }

    /**
     * Does nothing when the content has no consent experience. Every behaviour that is not a
     * checkbox with the matching alias is returned unchanged.
     */
    private fun onConsentBehaviourCheckboxChecked(
        consentAlias: String,
        checked: Boolean,
        action: ConsentActionType,
    ) {
        _contentState.update { contentState ->
            contentState.copy(
                consentExperience = contentState.consentExperience?.let { consentExperience ->
                    consentExperience.copy(
                        consentBehaviours = consentExperience.consentBehaviours.map { behaviour ->
                            // Only the checkbox matching the alias is toggled; its hint is cleared.
                            if (behaviour is ConsentBehaviourState.ConsentBehaviourCheckboxState &&
                                behaviour.consentAlias == consentAlias
                            ) {
                                behaviour.copy(
                                    checkbox = behaviour.checkbox.copy(
                                        isChecked = checked,
                                        hint = behaviour.checkbox.hint.copy(value = ""),
                                        isError = false,
                                    ),
                                )
                            } else {
                                behaviour
                            }
                        },
                    )
                },
            )
        }
    }

    @Suppress("LongMethod")
    private fun renderContent(config: PhoneSignInVerifyConfig) {
        // Captured once here so that both resend handlers below request a code for the same
        // number.
        val phoneNumber = launchParams.phoneNumberRequest.phoneNumber
        _contentState.update {
            VerifyOtpContentState(
                contentAlignment = launchParams.contentAlignment,
                topBar = TextLabelState().takeIf {
                    // The top bar exists only when showTopBar is set; takeIf yields null
                    // otherwise.
                    launchParams.showTopBar
                },
                headerLabel = TextLabelState(
                    value = "gikit.phoneRegistrationVerify.headerLabel",
                    tags = TextLabelState.Tags("gisdk_phoneregistrationverify_header_label"),
                ),
                subHeaderLabel = TextLabelState(
                    value = "gikit.phoneRegistrationVerify.subHeaderLabel",
                    tags = TextLabelState.Tags("gisdk_phoneregistrationverify_subheader_label"),
                ).takeIf { launchParams.showSubtitle },
                phoneNumberLabel = TextLabelState(
                    value = "gikit.phoneRegistrationVerify.subHeaderLabel",
                    args = mapOf(
                        "{phoneNumber}" to config.formattedPhoneNumber,
                    ),
                    tags = TextLabelState.Tags("gisdk_phoneregistrationverify_subheader_label"),
                ).takeIf { !launchParams.showSubtitle },
                editPhoneNumberLabel = HtmlTextLabelState(
                    value = "gikit.phoneRegistrationVerify.phoneOtpEditLabel",
                    args = mapOf(
                        "{destination}" to config.formattedPhoneNumber,
                    ),
                    clickableText = config.formattedPhoneNumber,
                    onClickableTextClick = {
                        navigationEvents.emit(VerifyOtpViewModel.NavigationEvent.Dismiss)
                    },
                    accessibilityErrorHint = AccessibilityAction(
                        "gikit.otpVerification.mobileEditButtonLabel.accessibility",
                    ) {
                        // The accessibility action repeats the click behaviour, emitting Dismiss
                        // to return to phone entry, and returns true to report that the action was
                        // handled.
                        navigationEvents.emit(VerifyOtpViewModel.NavigationEvent.Dismiss)
                        true
                    },
                    tags = TextLabelState.Tags("gisdk_phoneregistrationverify_editphonenumber_label"),
                ).takeIf { launchParams.showOtpDestination },
                codeField = SegmentedTextFieldState(
                    title = "gikit.otpVerification.otpLabel",
                    size = 6,
                    accessibilityErrorHint = "gikit.otpVerification.otpField.accessibility",
                    onCodeChange = ::onCodeChange,
                    onFilled = { /* no-op */ },
                    tag = "phone-otp-textfield",
                    metricsElementType = MetricEvent.InteractionClick.ElementType.FieldInput,
                    metricsElementSubType = MetricEvent.InteractionClick.ElementSubType.CodeInput,
                    tags = SegmentedTextFieldState.Tags(
                        newCodeFieldTag = "gisdk_phoneregistrationverify_code_field",
                    ),
                ),
                countdownActionButton = CountdownActionButtonState(
                    elapsedButtonText = TextLabelState(
                        value = "gikit.otpCountdownActionButton.countdownElapsedLabel",
                        tags = TextLabelState.Tags("gisdk_phoneregistrationverify_countdownelapsed_label"),
                    ),
                    countdownButtonText = TextLabelState(
                        value = "gikit.otpCountdownActionButton.countdownLabel",
                        tags = TextLabelState.Tags("gisdk_phoneregistrationverify_countdown_label"),
                    ),
                    retryButtonText = HtmlTextLabelState(
                        value = "gikit.otpCountdownActionButton.retrylabel",
                        onClickableTextClick = {
                            loadArkoseCaptcha(ArkoseEndPoint.SendOTP(phoneNumber), ::requestCode)
                        },
                        accessibilityErrorHint = AccessibilityAction("gikit.otpVerification.getNewCodeButton") {
                            // A resend first runs a SendOTP challenge for the captured number, and
                            // requestCode then receives each challenge result.
                            loadArkoseCaptcha(ArkoseEndPoint.SendOTP(phoneNumber), ::requestCode)
                            true
                        },
                        tags = TextLabelState.Tags("gisdk_phoneregistrationverify_resendcode_button"),
                    ),
                    countdownPlaceholder = "{countdown}",
                    countdownTime = 60,
                    onCountDownExpired = {
                        _contentState.update { contentState ->
                            contentState.copy(
                                countdownActionButton = contentState.countdownActionButton.copy(
                                    isCountDownTimerEnabled = false,
                                ),
                            )
                        }
                    },
                ),
                submitButton = ButtonState(
                    value = "gikit.otpVerification.submitButton",
                    onClick = ::validateCode,
                    tag = "submit-button",
                    tags = ButtonState.Tags("gisdk_phoneregistrationverify_submit_button_label"),
                ),
                consentExperience = config.consentExperience?.let { consentExperience ->
                    consentExperienceToUiStateMapper.map(
                        ConsentExperienceToUiStateMapper.Params(
                            consentExperience,
                            { navigationEvents.emit(VerifyOtpViewModel.NavigationEvent.OpenUrlLink(it)) },
                            ::onConsentBehaviourCheckboxChecked,
                            { _, _, _ -> },
                        ),
                    )
                },
                needHelpButton = if (launchParams.showHelpButton && config.externalLinks != null) {
                    // The help button is built only when showHelpButton is set and the config
                    // carries external links, and the help-center link's label is replaced with
                    // this screen's text key.
                    UrlButtonState(
                        urlData = config.externalLinks.helpCenter.copy(
                            label = "gikit.phoneRegistrationVerify.needHelpLink",
                        ),
                        onLinkClick = {
                            navigationEvents.emit(VerifyOtpViewModel.NavigationEvent.OpenUrlLink(it))
                        },
                        rawAccessibilityErrorHint = "gitkit.accessibility.openInBrowserAction",
                        tag = "help-url-button",
                        tags = UrlButtonState.Tags("gisdk_phoneregistrationverify_needhelp_button"),
                    )
                } else {
                    null
                },
            )
        }

        // Runs after every render, so each config emission resets the screen state to content and
        // reports another content-load finish.
        _screenState.update { VerifyOtpScreenState.Content() }
        trackScreenViewMetricTask.onContentLoadFinish()
    }

    /**
     * Accepts a null challenge result and passes it through to the send task. Collecting the flow
     * without a body runs the request but uses none of its emitted values.
     */
    internal fun requestCode(arkoseChallengeResult: ArkoseChallengeResult?) {
        trackRequestCodeStart()

        viewModelScope.launch {
            sendOtpTask(
                request = SendOtpRequest(
                    phoneNumber = launchParams.phoneNumberRequest.phoneNumber,
                    channel = SendOtpRequest.Channel.Sms,
                    sendOtpFlow = SendOtpRequest.SendOtpFlow.Registration,
                    screenName = screenName,
                ),
                arkoseChallengeResult = arkoseChallengeResult,
            ).collect()
        }
    }

    /**
     * The error scope is Recoverable only for UsernameUnavailableException and
     * InvalidHmacSignatureException. Any other cause, including a null cause, is classified as
     * UserFacing.
     */
    fun trackRegisterFailure(message: String?, cause: Throwable?) {
        val registerFailure = MetricEvent.RegisterFailure(
            screenName = screenName,
            classification = MetricEvent.RegisterFailure.Classification.RegistrationFailed,
            authMethod = MetricEvent.AuthMethod.Mobile,
            errorAttributes = ErrorAttributes(
                errorMessage = message,
                errorScope = when (cause) {
                    is UsernameUnavailableException,
                    is InvalidHmacSignatureException,
                    -> ErrorAttributes.ErrorScope.Recoverable

                    else -> ErrorAttributes.ErrorScope.UserFacing
                },
                error = describeError(cause),
            ),
        )
        trackMetricTask(registerFailure)
    }

    /**
     * Sent at the start of each registration coroutine, before the register task is called.
     */
    fun trackRegisterStart() {
        val registerStart = MetricEvent.RegisterStart(
            screenName = screenName,
            authMethod = MetricEvent.AuthMethod.Mobile,
        )
        trackMetricTask(registerStart)
    }

    /**
     * Sent only on success, before the Authenticated navigation event.
     */
    fun trackRegisterSuccess() {
        val registerSuccess = MetricEvent.RegisterSuccess(
            screenName = screenName,
            authMethod = MetricEvent.AuthMethod.Mobile,
        )
        trackMetricTask(registerSuccess)
    }

    fun validateCode() {
        // The code must have exactly six characters; for example, "123" or an empty field marks
        // the field as in error with the empty-code hint and hides its title instead of starting a
        // challenge.
        if (contentState.value.codeField.value.length == 6) {
            loadArkoseCaptcha(
                arkoseEndPoint = ArkoseEndPoint.Registration,
                resultCallback = ::verifyCode,
            )
        } else {
            _contentState.update { contentState ->
                contentState.copy(
                    codeField = contentState.codeField.copy(
                        errorHint = "gikit.otpVerification.otpHintEmpty",
                        isError = true,
                        isTitleVisible = false,
                    ),
                )
            }
        }
    }

    fun verifyCode(arkoseChallengeResult: ArkoseChallengeResult? = null) {
        // The challenge flow can emit more than once, and the user can submit repeatedly, so this
        // check stops a second registration while one is still active.
        if (registerJob?.isActive == true) return
        // The consent request comes from the mapped on-screen consent state when the screen has
        // one and the mapper returns a non-null request; otherwise it falls back to the request
        // passed in at launch.
        val consentRequest = contentState.value.consentExperience?.let {
            consentExperienceStateToConsentRequestMapper.map(
                ConsentExperienceStateToConsentRequestMapper.Params(
                    model = it,
                ),
            ) ?: launchParams.phoneNumberRequest.consentRequest
        } ?: launchParams.phoneNumberRequest.consentRequest

        registerJob = viewModelScope.launch {
            trackRegisterStart()
            // The code is read from the content state when the coroutine runs, not when verifyCode
            // was called.
            idpRegisterTask(launchParams.phoneNumberRequest.phoneNumber, contentState.value.codeField.value, consentRequest, arkoseChallengeResult)
                .onSuccess {
                    trackRegisterSuccess()
                    // Navigation happens only after the success metric has been sent.
                    navigationEvents.emit(VerifyOtpViewModel.NavigationEvent.Authenticated)
                }
                .onFailure { error ->
                    trackRegisterFailure(error.userMessage(), error)
                    // The failure metric and the visible error label both use the same userMessage
                    // text derived from the error.
                    _contentState.update { it.copy(errorLabel = TextLabelState(error.userMessage())) }
                }
        }
    }

    companion object
}
