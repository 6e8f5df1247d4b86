package com.veltavo.gi.presentation.flows.signin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.flows.signin.viewmodel.SignInFlowViewModel
import com.veltavo.gi.presentation.screens.passwordreset.view.form.PasswordResetFormBodyMobile
import com.veltavo.gi.presentation.screens.signin.view.SignInBodyMobile
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The e-mail and password sign-in flow: the sign-in form, and from it the forgotten-password form. Back on
 * the reset form returns to sign-in; back on sign-in cancels the flow. [onResult] gets the outcome once.
 * The flow fills [modifier]'s space, painted with the theme's base background that the screens draw on.
 */
@Composable
fun SignInFlow(
    viewModel: SignInFlowViewModel = viewModel(factory = SignInFlowViewModel.Factory()),
    modifier: Modifier = Modifier,
    onResult: (UserInterface.SignInResult) -> Unit,
) {
    val step by viewModel.step.collectAsState()
    DisposableEventObserverEffect(viewModel.result) { onResult(it) }
    Box(modifier.fillMaxSize().background(GiTheme.color.backgroundBase)) {
        when (step) {
            SignInFlowViewModel.Step.SignIn -> {
                val state by viewModel.signInState.collectAsState()
                BackHandler { viewModel.onCancel() }
                SignInBodyMobile(state = state, onBackClick = viewModel::onCancel)
            }
            SignInFlowViewModel.Step.PasswordReset -> {
                val state by viewModel.passwordResetState.collectAsState()
                BackHandler { viewModel.onBackToSignIn() }
                PasswordResetFormBodyMobile(state = state, onBackClick = viewModel::onBackToSignIn)
            }
        }
    }
}
