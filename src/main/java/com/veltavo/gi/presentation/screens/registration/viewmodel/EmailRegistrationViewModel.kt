/*
 * Keeps the registration form in one state flow, which field edits and onCreate update and
 * formState exposes read-only. onCreate checks the address and password locally, then requests a
 * bot challenge and calls registerAndLogin in the view model scope. Success or cancellation goes
 * out on the result emitter, and errors show as a banner. The flow and the emitter are both built
 * lazily; the field callbacks refer back to the flow but read it only once the user types.
 */
package com.veltavo.gi.presentation.screens.registration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.arkose.model.ArkoseEndPoint
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.screens.registration.state.RegistrationFormState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EmailRegistrationLambda

/**
 * Creates an account for an e-mail address with a password of at least [MIN_PASSWORD_LENGTH]
 * characters and, when given, the user's name, behind the registration bot challenge; the new account
 * is signed in. The outcome is reported once through [result]. The form and the result emitter are made
 * on first use.
 */
class EmailRegistrationViewModel internal constructor(
    private val usersRepository: UsersRepository,
    private val arkoseChallengeTask: GetArkoseChallengeTask,
) : ViewModel() {
    /**
     * Built on first access; lazy's default mode is synchronized, so every reader gets this one
     * flow.
     */
    @Suppress("UNCHECKED_CAST")
    private val form: MutableStateFlow<RegistrationFormState> by lazy(
        EmailRegistrationLambda(this, 0) as () -> MutableStateFlow<RegistrationFormState>
    )

    @Suppress("UNCHECKED_CAST")
    val result: DisposableEventEmitter<UserInterface.RegistrationResult> by lazy(
        EmailRegistrationLambda(this, 1) as () -> DisposableEventEmitter<UserInterface.RegistrationResult>
    )

    /**
     * A read-only view of form; only this class updates it.
     */
    val formState: StateFlow<RegistrationFormState> get() = form

    private fun initialForm() = RegistrationFormState(
        header = TextLabelState("gikit.registration.header", testTags = TextLabelState.Tags("gisdk_registration_header_label")),
        firstNameField = field("gikit.registration.firstNameField", "gisdk_registration_firstname_field") { f, v -> f.copy(firstNameField = f.firstNameField.edited(v)) },
        lastNameField = field("gikit.registration.lastNameField", "gisdk_registration_lastname_field") { f, v -> f.copy(lastNameField = f.lastNameField.edited(v)) },
        emailField = field("gikit.registration.emailField", "gisdk_registration_email_field") { f, v -> f.copy(emailField = f.emailField.edited(v)) },
        passwordField = field("gikit.registration.passwordField", "gisdk_registration_password_field") { f, v -> f.copy(passwordField = f.passwordField.edited(v)) },
        createButton = ButtonState("gikit.registration.createButton", onClick = ::onCreate, tags = ButtonState.Tags("gisdk_registration_create_button")),
    )

    /**
     * Each edit goes through the given copy function and also clears the banner, so a past error
     * disappears once the user types.
     */
    private fun field(label: String, tag: String, edit: (RegistrationFormState, String) -> RegistrationFormState) =
        TextFormFieldState(label = label, onValueChange = { value -> form.update { edit(it, value).copy(banner = null) } }, testTags = TextLabelState.Tags(tag))

    /**
     * The address is needed and the password must be long enough; otherwise the field shows its hint and
     * nothing is sent.
     */
    fun onCreate() {
        // Presses while a request is running are ignored.
        if (form.value.createButton.isLoading) return
        val state = form.value
        // Only the address is trimmed; the password is checked and sent as typed, so spaces count
        // toward its length.
        val email = state.emailField.value.trim()
        val password = state.passwordField.value
        // Both checks run before returning, so both fields can be flagged at once: "  " trims to
        // empty and gets emailRequired, and a 7-character password gets passwordTooShort. A field
        // that passes is left as it is.
        if (email.isEmpty() || password.length < MIN_PASSWORD_LENGTH) {
            form.update {
                it.copy(
                    emailField = if (email.isEmpty()) it.emailField.copy(isError = true, errorHint = "gikit.registration.emailRequired") else it.emailField,
                    passwordField = if (password.length < MIN_PASSWORD_LENGTH) {
                        it.passwordField.copy(isError = true, errorHint = "gikit.registration.passwordTooShort")
                    } else {
                        it.passwordField
                    },
                )
            }
            return
        }
        // Clearing the banner hides an earlier failure while the new attempt runs.
        form.update { it.copy(createButton = it.createButton.copy(isLoading = true), banner = null) }
        viewModelScope.launch {
            // Only the first challenge is used; a flow that ends without one gives the generic
            // error banner.
            val challenge = arkoseChallengeTask(ArkoseEndPoint.Registration).firstOrNull()
            if (challenge == null) {
                showError("gikit.error.generic.somethingWentWrong")
                return@launch
            }
            // Sends the state read before launching, so edits made during the request are not
            // sent; blank names go as empty strings.
            usersRepository.registerAndLogin(email, password, challenge, state.firstNameField.value.trim(), state.lastNameField.value.trim())
                .onSuccess {
                    form.update { it.copy(createButton = it.createButton.copy(isLoading = false)) }
                    // The spinner stops before the result is emitted.
                    result.emit(UserInterface.RegistrationResult.UserRegistered(AuthenticationMethod.Password(newAccount = true)))
                }
                .onFailure { showError(it.userMessage()) }
        }
    }

    /**
     * Emits cancellation whether or not a request is running.
     */
    fun onCancel(): Unit = result.emit(UserInterface.RegistrationResult.UserCancelled)

    /**
     * The shared failure path: it shows the message and stops the spinner so the user can try
     * again.
     */
    private fun showError(message: String) = form.update {
        it.copy(banner = InlineBannerState(TextLabelState(message)), createButton = it.createButton.copy(isLoading = false))
    }

    /** Builds the view model from the SDK's graph, for viewModel(). */
    class Factory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model from DI's repository and challenge
         * task.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EmailRegistrationViewModel(DI.usersRepository, DI.getArkoseChallengeTask) as T
    }

    companion object {
        /**
         * An inclusive minimum: 7 characters are refused and 8 are accepted.
         */
        const val MIN_PASSWORD_LENGTH = 8

        /** The form, as first shown. */
        @JvmStatic
        fun computeDeferredPrimary(model: EmailRegistrationViewModel): Any = MutableStateFlow(model.initialForm())

        /** The emitter the model reports its outcome on. */
        @JvmStatic
        fun computeDeferredSecondary(model: EmailRegistrationViewModel): Any = DisposableEventEmitter<UserInterface.RegistrationResult>()
    }
}
