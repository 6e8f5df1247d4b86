/*
 * Holds the state of one password form and runs its submit. The state lives in a single flow that
 * starts with the header, an empty password field wired to onPasswordChange and a submit button
 * wired to onSubmit, and every change goes through update on that flow. onSubmit checks the
 * loading flag and the length, marks the button loading and calls submit in viewModelScope;
 * success emits on submitted, failure puts the message in a banner and frees the button.
 */
package com.veltavo.gi.presentation.flows.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A one-field password form: [submit] runs with the typed password; success is reported once through
 * [submitted], a failure shows its message in a banner.
 */
internal class PasswordFormViewModel(
    header: String,
    submitLabel: String,
    private val minLength: Int,
    private val submit: suspend (String) -> Result<Unit>,
) : ViewModel() {
    /**
     * A null banner means none is shown.
     */
    data class ContentState(
        val header: TextLabelState,
        val password: TextFormFieldState,
        val submitButton: ButtonState,
        val banner: InlineBannerState? = null,
    )

    /**
     * The flows observe this to leave the form once the submit has worked.
     */
    val submitted = DisposableEventEmitter<Unit>()

    private val _state = MutableStateFlow(
        ContentState(
            header = TextLabelState(header, testTags = TextLabelState.Tags("gisdk_passwordform_header_label")),
            password = TextFormFieldState(
                label = "gikit.passwordForm.passwordField",
                onValueChange = ::onPasswordChange,
                testTags = TextLabelState.Tags("gisdk_passwordform_password_field"),
            ),
            submitButton = ButtonState(submitLabel, onClick = ::onSubmit, tags = ButtonState.Tags("gisdk_passwordform_submit_button")),
        )
    )
    val state: StateFlow<ContentState> = _state

    /**
     * Typing clears any failure banner so an old error doesn't sit beside a new attempt.
     */
    private fun onPasswordChange(value: String): Unit =
        _state.update { it.copy(password = it.password.edited(value), banner = null) }

    fun onSubmit() {
        // Ignores taps while a submit runs; success never clears isLoading, so after success every
        // further submit is ignored as well.
        if (_state.value.submitButton.isLoading) return
        val password = _state.value.password.value
        // Example with minLength 8: "abc1234" has 7 characters, so the field shows the too-short
        // hint and submit is never called; with minLength 1 only an empty password is rejected.
        if (password.length < minLength) {
            _state.update { it.copy(password = it.password.copy(isError = true, errorHint = "gikit.passwordForm.passwordTooShort")) }
            return
        }
        // Loading is set before the coroutine starts, so a second tap that arrives before submit
        // returns already hits the check above.
        _state.update { it.copy(submitButton = it.submitButton.copy(isLoading = true)) }
        viewModelScope.launch {
            // On success the button is left loading and only the event is sent.
            submit(password)
                .onSuccess { submitted.emit(Unit) }
                .onFailure { error ->
                    _state.update {
                        // The error is turned into text with userMessage, and isLoading is cleared
                        // so the user can retry.
                        it.copy(banner = InlineBannerState(TextLabelState(error.userMessage())), submitButton = it.submitButton.copy(isLoading = false))
                    }
                }
        }
    }
}
