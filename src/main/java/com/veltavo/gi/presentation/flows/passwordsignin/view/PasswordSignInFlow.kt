/*
 * Signs an existing account in with its password on the shared password form. The view model is
 * built with a minimum length of 1 and a submit that logs in with the looked-up username; the
 * form's success event becomes an authenticated result for an existing account. Two secondary
 * buttons hand over to an e-mail code or to a different account, and back or the top bar cancels.
 */
package com.veltavo.gi.presentation.flows.passwordsignin.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.flows.common.PasswordFormScreen
import com.veltavo.gi.presentation.flows.common.PasswordFormViewModel
import com.veltavo.gi.presentation.flows.common.PasswordFormViewModelFactory

/**
 * Outcomes of the password sign-in flow.
 */
sealed class PasswordSignInFlowResult {
    data class UserAuthenticated(val authenticationMethod: AuthenticationMethod) : PasswordSignInFlowResult()
    data object UserCancelled : PasswordSignInFlowResult()
    data object UserRequestedDifferentSignIn : PasswordSignInFlowResult()
    data object UserRequestedEmailOtp : PasswordSignInFlowResult()
}

/**
 * Signs an existing account in with its password, or hands over to an e-mail code or another account.
 */
@Composable
internal fun PasswordSignInFlow(usernameState: AccountLookup, onResult: (PasswordSignInFlowResult) -> Unit) {
    // A minimum length of 1 rejects only an empty password and leaves any other check to the login
    // call; the key holds the username so each account gets its own form.
    val viewModel: PasswordFormViewModel = viewModel(
        key = "passwordSignIn:${usernameState.username}",
        factory = PasswordFormViewModelFactory("gikit.passwordSignIn.header", "gikit.passwordSignIn.signInButton", 1) { password ->
            DI.authRepository.login(usernameState.username, password, null).map { }
        },
    )
    BackHandler { onResult(PasswordSignInFlowResult.UserCancelled) }
    // Only fires after login has succeeded.
    DisposableEventObserverEffect(viewModel.submitted) {
        onResult(PasswordSignInFlowResult.UserAuthenticated(AuthenticationMethod.Password(newAccount = false)))
    }
    // The e-mail code button comes first, then the different-account button.
    PasswordFormScreen(
        viewModel = viewModel,
        username = usernameState.username,
        secondaryButtons = listOf(
            ButtonState("gikit.passwordSignIn.emailCodeButton", { onResult(PasswordSignInFlowResult.UserRequestedEmailOtp) }, tags = ButtonState.Tags("gisdk_passwordsignin_emailcode_button")),
            ButtonState("gikit.passwordSignIn.differentAccountButton", { onResult(PasswordSignInFlowResult.UserRequestedDifferentSignIn) }, tags = ButtonState.Tags("gisdk_passwordsignin_different_button")),
        ),
        onBackClick = { onResult(PasswordSignInFlowResult.UserCancelled) },
    )
}
