/*
 * Sets a new password using the token from a reset link, on the shared password form. The view
 * model is built with a minimum length of 8 and a submit that sends the token and the new
 * password; success does not sign the user in but sends them on to sign in with the new password.
 * Back, the top bar and the other-account button each map to their own result.
 */
package com.veltavo.gi.presentation.flows.passwordresetcodeflow.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.data.users.model.ChangePasswordRequest
import com.veltavo.gi.di.DI
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.flows.common.PasswordFormScreen
import com.veltavo.gi.presentation.flows.common.PasswordFormViewModel
import com.veltavo.gi.presentation.flows.common.PasswordFormViewModelFactory

/**
 * Outcomes of the reset flow; none of them means the user is signed in.
 */
sealed class PasswordResetCodeFlowResult {
    data object UserCancelled : PasswordResetCodeFlowResult()
    data object UserRequestedDifferentSignIn : PasswordResetCodeFlowResult()
    data object UserRequestedSignIn : PasswordResetCodeFlowResult()
}

/**
 * Sets a new password with the token of a reset link; afterwards the user signs in with it.
 */
@Composable
internal fun PasswordResetCodeFlow(token: String, onResult: (PasswordResetCodeFlowResult) -> Unit) {
    // Keyed by token, so each reset link gets its own form state.
    val viewModel: PasswordFormViewModel = viewModel(
        key = "passwordReset:$token",
        factory = PasswordFormViewModelFactory("gikit.passwordReset.header", "gikit.passwordReset.saveButton", 8) { password ->
            DI.usersRepository.changePassword(ChangePasswordRequest.PasswordResetToken(token, password))
        },
    )
    BackHandler { onResult(PasswordResetCodeFlowResult.UserCancelled) }
    // A saved password leads to sign-in, not straight to an authenticated result.
    DisposableEventObserverEffect(viewModel.submitted) { onResult(PasswordResetCodeFlowResult.UserRequestedSignIn) }
    // No username is shown, since the flow only knows the token.
    PasswordFormScreen(
        viewModel = viewModel,
        username = null,
        secondaryButtons = listOf(
            ButtonState("gikit.passwordReset.differentAccountButton", { onResult(PasswordResetCodeFlowResult.UserRequestedDifferentSignIn) }),
        ),
        onBackClick = { onResult(PasswordResetCodeFlowResult.UserCancelled) },
    )
}
