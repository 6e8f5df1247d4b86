/*
 * Runs the e-mail and password sign-in and its forgotten-password step. Two form states live in
 * separate flows and step picks which one the screen shows, so switching forms keeps what was
 * typed in each. Sign-in and the reset request each fetch a bot challenge for their own endpoint
 * first and give up with a generic banner if none arrives. Success and cancel go out through
 * result; a reset only ever changes its own banner.
 */
package com.veltavo.gi.presentation.flows.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.tasks.ResetPasswordTask
import com.veltavo.gi.domain.arkose.model.ArkoseEndPoint
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetFormState
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Signs in with an e-mail address and password, behind the sign-in bot challenge; a forgotten password
 * is reset from the same flow by a link sent to the address. The signed-in result is reported once
 * through [result].
 */
class SignInFlowViewModel internal constructor(
    private val authRepository: AuthRepository,
    private val arkoseChallengeTask: GetArkoseChallengeTask,
    private val resetPasswordTask: ResetPasswordTask,
) : ViewModel() {
    /**
     * The form the flow shows; it starts on SignIn.
     */
    enum class Step { SignIn, PasswordReset }

    /**
     * Carries the flow's outcome: signed in or cancelled.
     */
    val result = DisposableEventEmitter<UserInterface.SignInResult>()

    private val _step = MutableStateFlow(Step.SignIn)
    val step: StateFlow<Step> = _step

    /**
     * Starts empty, with its fields and buttons wired to this view model's handlers.
     */
    private val _signInState = MutableStateFlow(
        SignInFormState(
            header = TextLabelState("gikit.signIn.header", testTags = TextLabelState.Tags("gisdk_signin_header_label")),
            emailField = TextFormFieldState(
                label = "gikit.signIn.emailField",
                onValueChange = ::onEmailChange,
                testTags = TextLabelState.Tags("gisdk_signin_email_field"),
            ),
            passwordField = TextFormFieldState(
                label = "gikit.signIn.passwordField",
                onValueChange = ::onPasswordChange,
                testTags = TextLabelState.Tags("gisdk_signin_password_field"),
            ),
            signInButton = ButtonState("gikit.signIn.signInButton", onClick = ::onSignIn, tags = ButtonState.Tags("gisdk_signin_signin_button")),
            forgotPasswordButton = ButtonState(
                "gikit.signIn.forgotPasswordButton",
                onClick = ::onForgotPassword,
                tags = ButtonState.Tags("gisdk_signin_forgotpassword_button"),
            ),
        )
    )
    val signInState: StateFlow<SignInFormState> = _signInState

    /**
     * The reset form's e-mail is overwritten from the sign-in form each time the user switches to
     * it.
     */
    private val _passwordResetState = MutableStateFlow(
        PasswordResetFormState(
            header = TextLabelState("gikit.passwordReset.header", testTags = TextLabelState.Tags("gisdk_passwordreset_header_label")),
            description = TextLabelState("gikit.passwordReset.description"),
            emailField = TextFormFieldState(
                label = "gikit.passwordReset.emailField",
                onValueChange = ::onResetEmailChange,
                testTags = TextLabelState.Tags("gisdk_passwordreset_email_field"),
            ),
            sendButton = ButtonState("gikit.passwordReset.sendButton", onClick = ::onSendResetLink, tags = ButtonState.Tags("gisdk_passwordreset_send_button")),
        )
    )
    val passwordResetState: StateFlow<PasswordResetFormState> = _passwordResetState

    /** Sign-in needs both fields; an empty one shows its hint and nothing is sent. */
    fun onSignIn() {
        val form = _signInState.value
        // Only the e-mail is trimmed; the password is sent exactly as typed.
        val email = form.emailField.value.trim()
        val password = form.passwordField.value
        // Example: e-mail "  " and password "x" trims to an empty e-mail, so only the e-mail field
        // gets its hint; both empty gives both hints, and nothing is sent in either case.
        if (email.isEmpty() || password.isEmpty()) {
            _signInState.update {
                it.copy(
                    emailField = if (email.isEmpty()) it.emailField.copy(isError = true, errorHint = "gikit.signIn.emailRequired") else it.emailField,
                    passwordField = if (password.isEmpty()) it.passwordField.copy(isError = true, errorHint = "gikit.signIn.passwordRequired") else it.passwordField,
                )
            }
            return
        }
        // Marks loading and clears the old banner before the challenge is fetched.
        _signInState.update { it.copy(signInButton = it.signInButton.copy(isLoading = true), banner = null) }
        viewModelScope.launch {
            // Takes the first challenge the task emits; if the flow ends without one, sign-in
            // stops with a generic error.
            val challenge = arkoseChallengeTask(ArkoseEndPoint.SignIn).firstOrNull()
            if (challenge == null) {
                showSignInError("gikit.error.generic.somethingWentWrong")
                return@launch
            }
            authRepository.login(email, password, challenge)
                .onSuccess {
                    // Loading is cleared before the event is sent.
                    _signInState.update { it.copy(signInButton = it.signInButton.copy(isLoading = false)) }
                    result.emit(UserInterface.SignInResult.UserSignedIn(AuthenticationMethod.Password(newAccount = false)))
                }
                .onFailure { showSignInError(it.userMessage()) }
        }
    }

    /** Goes to the reset form with the address typed so far. */
    fun onForgotPassword() {
        // Takes the e-mail as typed, untrimmed, and clears any old reset banner.
        val email = _signInState.value.emailField.value
        _passwordResetState.update { it.copy(emailField = it.emailField.edited(email), banner = null) }
        _step.value = Step.PasswordReset
    }

    /**
     * The sign-in form keeps its earlier state, since only step changes.
     */
    fun onBackToSignIn() {
        _step.value = Step.SignIn
    }

    /**
     * Reports the user cancelling; the flow's screen calls this on back from the sign-in form.
     */
    fun onCancel(): Unit = result.emit(UserInterface.SignInResult.UserCancelled)

    /** The reset link goes to the typed address, behind the reset bot challenge; the banner tells how it went. */
    fun onSendResetLink() {
        // An empty address after trimming shows the field hint and nothing is sent.
        val email = _passwordResetState.value.emailField.value.trim()
        if (email.isEmpty()) {
            _passwordResetState.update { it.copy(emailField = it.emailField.copy(isError = true, errorHint = "gikit.passwordReset.emailRequired")) }
            return
        }
        viewModelScope.launch {
            // Uses the reset endpoint's challenge, not the sign-in one.
            val challenge = arkoseChallengeTask(ArkoseEndPoint.PasswordReset).firstOrNull()
            if (challenge == null) {
                showResetBanner(InlineBannerState(TextLabelState("gikit.error.generic.somethingWentWrong")))
                return@launch
            }
            // The task reports in stages: Loading marks the button, and Success or Failure ends it
            // with a banner that clears loading.
            resetPasswordTask(email, challenge).collect { task ->
                when (task) {
                    is TaskResult.Loading -> _passwordResetState.update { it.copy(sendButton = it.sendButton.copy(isLoading = true)) }
                    is TaskResult.Success -> showResetBanner(
                        InlineBannerState(TextLabelState("gikit.passwordReset.linkSent", mapOf("{email}" to email)), type = InlineBannerState.Type.Success)
                    )
                    is TaskResult.Failure -> showResetBanner(InlineBannerState(TextLabelState(task.userMessage)))
                }
            }
        }
    }

    /**
     * Each field edit clears the sign-in banner.
     */
    private fun onEmailChange(value: String): Unit =
        _signInState.update { it.copy(emailField = it.emailField.edited(value), banner = null) }

    private fun onPasswordChange(value: String): Unit =
        _signInState.update { it.copy(passwordField = it.passwordField.edited(value), banner = null) }

    private fun onResetEmailChange(value: String): Unit =
        _passwordResetState.update { it.copy(emailField = it.emailField.edited(value), banner = null) }

    /**
     * Shared end of every failed sign-in: show the message and free the button for a retry.
     */
    private fun showSignInError(message: String) = _signInState.update {
        it.copy(banner = InlineBannerState(TextLabelState(message)), signInButton = it.signInButton.copy(isLoading = false))
    }

    /**
     * Shared end of every reset attempt, whether it worked or not: the banner tells which, and the
     * button is freed.
     */
    private fun showResetBanner(banner: InlineBannerState) = _passwordResetState.update {
        it.copy(banner = banner, sendButton = it.sendButton.copy(isLoading = false))
    }

    /** Builds the view model from the SDK's graph, for viewModel(). */
    class Factory : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always returns a SignInFlowViewModel built from DI.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SignInFlowViewModel(DI.authRepository, DI.getArkoseChallengeTask, DI.resetPasswordTask) as T
    }
}
