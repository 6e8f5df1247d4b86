package com.veltavo.gi.presentation.flows.registration.view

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
import com.veltavo.gi.presentation.screens.registration.view.RegistrationBodyMobile
import com.veltavo.gi.presentation.screens.registration.viewmodel.EmailRegistrationViewModel
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * Creates an account with an e-mail address and a password. Back cancels the flow; [onResult] gets the
 * outcome once. The flow fills [modifier]'s space, painted with the theme's base background.
 */
@Composable
fun RegistrationFlow(
    viewModel: EmailRegistrationViewModel = viewModel(factory = EmailRegistrationViewModel.Factory()),
    modifier: Modifier = Modifier,
    onResult: (UserInterface.RegistrationResult) -> Unit,
) {
    val state by viewModel.formState.collectAsState()
    DisposableEventObserverEffect(viewModel.result) { onResult(it) }
    BackHandler { viewModel.onCancel() }
    Box(modifier.fillMaxSize().background(GiTheme.color.backgroundBase)) {
        RegistrationBodyMobile(state = state, onBackClick = viewModel::onCancel)
    }
}
