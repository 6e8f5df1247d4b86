/*
 * Holds the lookup form as one SignInLookupContentState in a StateFlow and reports outcomes
 * through a DisposableEventEmitter. Typing goes through onUsernameChange, which clears the field
 * error and the banner. Continue calls lookUp, which checks the trimmed text locally and then asks
 * the users repository in viewModelScope. A successful lookup becomes a LookupCompleted event and
 * a failure becomes an inline banner. The phone button and the help link only emit events and
 * change no state.
 */
package com.veltavo.gi.presentation.screens.unifiedauthentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.account.model.AccountLookupRequest
import com.veltavo.gi.domain.account.model.toAccountLookup
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first step of the unified flow: who is signing in. Continue looks the e-mail address or phone
 * number up and reports the account found, or none.
 */
internal class UnifiedAuthenticationScreenViewModel(
    header: String,
    private val usersRepository: UsersRepository,
) : ViewModel() {
    /**
     * The three outcomes the screen maps to navigation callbacks; only LookupCompleted carries
     * data.
     */
    sealed class Event {
        data class LookupCompleted(val accountLookup: AccountLookup) : Event()
        data object SignInWithPhoneNumber : Event()
        data object RecoverFacebookAccount : Event()
    }

    val events = DisposableEventEmitter<Event>()

    /**
     * Labels here are string keys. Banner, email, the sam2 texts and password stay null, so the
     * layout leaves them out. The references ::onUsernameChange and ::lookUp tie the state's
     * callbacks back to this instance. The help link's URL is empty because its click only emits
     * an event and is never opened as a link.
     */
    private val _state = MutableStateFlow(
        SignInLookupContentState(
            header = TextLabelState(header, testTags = TextLabelState.Tags("gisdk_unifiedauthentication_header_label")),
            description = TextLabelState("gikit.unifiedAuthentication.description"),
            username = OmniIdTextFieldState(
                label = "gikit.unifiedAuthentication.omniIdField",
                onValueChange = ::onUsernameChange,
                testTags = TextLabelState.Tags("gisdk_unifiedauthentication_omniid_field"),
            ),
            continueButton = ButtonState(
                "gikit.unifiedAuthentication.continueButton",
                onClick = ::lookUp,
                tags = ButtonState.Tags("gisdk_unifiedauthentication_continue_button"),
            ),
            restorePurchaseButton = ButtonState(
                "gikit.unifiedAuthentication.phoneSignInButton",
                onClick = { events.emit(Event.SignInWithPhoneNumber) },
                tags = ButtonState.Tags("gisdk_unifiedauthentication_phonesignin_button"),
            ),
            helpLink = UrlButtonState(
                UrlLinkData("gikit.unifiedAuthentication.facebookRecoveryLink", ""),
                onLinkClick = { events.emit(Event.RecoverFacebookAccount) },
                tags = UrlButtonState.Tags("gisdk_unifiedauthentication_facebook_link"),
            ),
        )
    )
    val state: StateFlow<SignInLookupContentState> = _state

    private fun onUsernameChange(value: String) {
        // Editing clears both the field error and any failure banner, so a stale message does not
        // outlive the text it was about. Calling copy through ?. keeps a null field null.
        _state.update { it.copy(username = it.username?.copy(value = value, isError = false, errorHint = ""), banner = null) }
    }

    fun lookUp() {
        // Whitespace-only input such as "   " trims to "" and is rejected without a request. The
        // trimmed text, not the raw field value, is what gets looked up.
        val username = _state.value.username?.value?.trim().orEmpty()
        if (username.isEmpty()) {
            _state.update { it.copy(username = it.username?.copy(isError = true, errorHint = "gikit.unifiedAuthentication.emptyUsername")) }
            return
        }
        // The request runs in viewModelScope, so it is cancelled with the view model. The
        // repository's result is read through onSuccess and onFailure, and a failure's userMessage
        // becomes the banner text.
        viewModelScope.launch {
            usersRepository.accountLookup(AccountLookupRequest(username), null)
                .onSuccess { events.emit(Event.LookupCompleted(it.toAccountLookup())) }
                .onFailure { error -> _state.update { it.copy(banner = InlineBannerState(TextLabelState(error.userMessage()))) } }
        }
    }

    /**
     * Passes the header through and takes the repository from DI. The cast is unchecked, so the
     * factory assumes it is only asked for this view model class.
     */
    class Factory(private val header: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = UnifiedAuthenticationScreenViewModel(header, DI.usersRepository) as T
    }
}
