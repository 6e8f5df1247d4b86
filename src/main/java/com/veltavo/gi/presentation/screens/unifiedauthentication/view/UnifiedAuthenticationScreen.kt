/*
 * Builds the unified lookup screen from a view model keyed by its header, shows that model's state
 * in the sign-in lookup layout, and turns the model's events into the caller's navigation
 * callbacks. State flows from the view model's StateFlow into SignInLookupBodyMobile. User actions
 * go back through the lambdas stored in that state. Lookup results, phone sign-in and Facebook
 * recovery come back out through the event emitter.
 */
package com.veltavo.gi.presentation.screens.unifiedauthentication.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.screens.signinlookup.view.SignInLookupBodyMobile
import com.veltavo.gi.presentation.screens.unifiedauthentication.viewmodel.UnifiedAuthenticationScreenViewModel

/**
 * The unified flow's lookup step, shown with the sign-in lookup layout: the e-mail or phone field,
 * continue, phone sign-in and Facebook account recovery.
 */
@Composable
internal fun UnifiedAuthenticationScreen(
    introductionHeader: String?,
    onPopBackStack: () -> Unit,
    onRecoveryFacebookAccount: () -> Unit,
    onOpenLink: (UrlLinkData) -> Unit,
    onAccountLookupCompleted: (AccountLookup) -> Unit,
    onSignInWithPhoneNumber: () -> Unit,
    onUserAuthenticated: (AuthenticationMethod) -> Unit,
) {
    // The fallback is a string key passed on as is. The header is also part of the view model key,
    // so a different header gets its own view model instead of reusing one whose state was built
    // with the old text.
    val header = introductionHeader ?: "gikit.unifiedAuthentication.header"
    val viewModel: UnifiedAuthenticationScreenViewModel = viewModel(
        key = "unifiedAuthentication:$header",
        factory = UnifiedAuthenticationScreenViewModel.Factory(header),
    )
    val state by viewModel.state.collectAsState()
    DisposableEventObserverEffect(viewModel.events) { event ->
        when (event) {
            is UnifiedAuthenticationScreenViewModel.Event.LookupCompleted -> onAccountLookupCompleted(event.accountLookup)
            UnifiedAuthenticationScreenViewModel.Event.SignInWithPhoneNumber -> onSignInWithPhoneNumber()
            UnifiedAuthenticationScreenViewModel.Event.RecoverFacebookAccount -> onRecoveryFacebookAccount()
        }
    }
    SignInLookupBodyMobile(Modifier, state, onPopBackStack, currentComposer, 0, 0)
}
