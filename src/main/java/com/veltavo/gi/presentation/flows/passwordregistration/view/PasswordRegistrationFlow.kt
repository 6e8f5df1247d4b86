/*
 * Creates an account for a looked-up e-mail address on the shared password form. The flow builds
 * the form's view model with its own texts, a minimum length of 8 and a submit call that registers
 * and signs in; the form's success event becomes an authenticated result for a new account. Back,
 * the top bar and the other-account button each map straight to their own result.
 */
package com.veltavo.gi.presentation.flows.passwordregistration.view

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
 * Outcomes of the registration flow.
 */
sealed class PasswordRegistrationFlowResult {
    data class UserAuthenticated(val authenticationMethod: AuthenticationMethod) : PasswordRegistrationFlowResult()
    data object UserCancelled : PasswordRegistrationFlowResult()
    data object UserRequestedDifferentSignIn : PasswordRegistrationFlowResult()
}

/**
 * Creates an account for a new e-mail address with a password of at least eight characters.
 */
@Composable
internal fun PasswordRegistrationFlow(usernameState: AccountLookup, onResult: (PasswordRegistrationFlowResult) -> Unit) {
    // The key includes the username, so a different address gets a fresh form while the same one
    // gets the stored view model back; the factory only runs when none exists for the key. map { }
    // turns the registration result into Result<Unit> as the form expects.
    val viewModel: PasswordFormViewModel = viewModel(
        key = "passwordRegistration:${usernameState.username}",
        factory = PasswordFormViewModelFactory("gikit.passwordRegistration.header", "gikit.passwordRegistration.createButton", 8) { password ->
            DI.usersRepository.registerAndLogin(usernameState.username, password, null).map { }
        },
    )
    BackHandler { onResult(PasswordRegistrationFlowResult.UserCancelled) }
    // Runs when the form's submitted event fires, that is once the registration call has
    // succeeded.
    DisposableEventObserverEffect(viewModel.submitted) {
        onResult(PasswordRegistrationFlowResult.UserAuthenticated(AuthenticationMethod.Password(newAccount = true)))
    }
    // The address is shown under the heading; the single secondary button lets the user pick
    // another way to sign in.
    PasswordFormScreen(
        viewModel = viewModel,
        username = usernameState.username,
        secondaryButtons = listOf(
            ButtonState("gikit.passwordRegistration.differentAccountButton", { onResult(PasswordRegistrationFlowResult.UserRequestedDifferentSignIn) }),
        ),
        onBackClick = { onResult(PasswordRegistrationFlowResult.UserCancelled) },
    )
}
