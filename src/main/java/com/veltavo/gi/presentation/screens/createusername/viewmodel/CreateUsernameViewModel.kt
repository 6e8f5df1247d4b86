/*
 * Holds the username form and saves the chosen name onto the selected profile. submit validates
 * the trimmed field and marks the button as loading. It then reads the selected profile and writes
 * it back with the new username. On success it emits UsernameCreated; on failure it shows the
 * error in a banner and turns the loading off.
 */
package com.veltavo.gi.presentation.screens.createusername.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.users.repositories.UsersRepository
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
 * Lets the user keep or change the suggested username of the selected profile. A name the user chose
 * needs moderation; the suggested one does not.
 */
internal class CreateUsernameViewModel(
    private val suggestedUsername: String,
    private val usersRepository: UsersRepository,
) : ViewModel() {
    /**
     * requiresModeration compares the trimmed name with the untrimmed suggestion. For example,
     * with the suggestion "bob", typing " bob " saves "bob" with requiresModeration false.
     */
    data class UsernameCreated(val username: String, val requiresModeration: Boolean)

    data class ContentState(
        val header: TextLabelState,
        val usernameField: TextFormFieldState,
        val submitButton: ButtonState,
        val banner: InlineBannerState? = null,
    )

    val usernameCreated = DisposableEventEmitter<UsernameCreated>()

    private val _state = MutableStateFlow(
        ContentState(
            header = TextLabelState("gikit.createUsername.header", testTags = TextLabelState.Tags("gisdk_createusername_header_label")),
            usernameField = TextFormFieldState(
                label = "gikit.createUsername.usernameField",
                value = suggestedUsername,
                onValueChange = ::onUsernameChange,
                testTags = TextLabelState.Tags("gisdk_createusername_username_field"),
            ),
            submitButton = ButtonState(
                value = "gikit.createUsername.submitButton",
                onClick = ::submit,
                tags = ButtonState.Tags("gisdk_createusername_submit_button"),
            ),
        )
    )
    val state: StateFlow<ContentState> = _state

    fun onUsernameChange(value: String) {
        _state.update { it.copy(usernameField = it.usernameField.edited(value), banner = null) }
    }

    fun submit() {
        // Ignores repeated taps or done presses while a save is still running.
        if (_state.value.submitButton.isLoading) return
        val username = _state.value.usernameField.value.trim()
        // The whole trimmed value must be 3 to 30 letters, digits, underscores or dots. So "ab" or
        // "a b" marks the field as an error and nothing is saved.
        if (!USERNAME.matches(username)) {
            _state.update {
                it.copy(usernameField = it.usernameField.copy(isError = true, errorHint = "gikit.createUsername.invalidUsername"))
            }
            return
        }
        _state.update { it.copy(submitButton = it.submitButton.copy(isLoading = true)) }
        viewModelScope.launch {
            // mapCatching turns a failed update into a failure as well, so errors from both the
            // profile read and the update reach onFailure.
            usersRepository.selectedProfileInfo()
                .mapCatching { profile -> usersRepository.updateProfileInfo(profile.copy(username = username)).getOrThrow() }
                .onSuccess { usernameCreated.emit(UsernameCreated(username, requiresModeration = username != suggestedUsername)) }
                .onFailure { error ->
                    _state.update {
                        // Turning isLoading off lets the user retry after reading the error.
                        it.copy(banner = InlineBannerState(TextLabelState(error.userMessage())), submitButton = it.submitButton.copy(isLoading = false))
                    }
                }
        }
    }

    private companion object {
        val USERNAME = Regex("[A-Za-z0-9_.]{3,30}")
    }
}
