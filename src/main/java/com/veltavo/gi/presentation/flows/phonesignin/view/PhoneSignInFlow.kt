package com.veltavo.gi.presentation.flows.phonesignin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.verifyotp.view.VerifyOtpScreen
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneSignInVerifyViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel
import com.veltavo.gi.presentation.theme.GiTheme

sealed class PhoneSignInFlowResult {
    data class UserAuthenticated(val authenticationMethod: AuthenticationMethod) : PhoneSignInFlowResult()
    data object UserCancelled : PhoneSignInFlowResult()
}

/**
 * Signs in with a phone number: the number, then the code texted to it.
 */
@Composable
internal fun PhoneSignInFlow(onResult: (PhoneSignInFlowResult) -> Unit) {
    var typed by rememberSaveable { mutableStateOf("") }
    var phoneNumber by rememberSaveable { mutableStateOf<String?>(null) }
    val confirmed = phoneNumber
    if (confirmed == null) {
        BackHandler { onResult(PhoneSignInFlowResult.UserCancelled) }
        Column {
            TopBar(onBackClick = { onResult(PhoneSignInFlowResult.UserCancelled) })
            Column(modifier = Modifier.padding(horizontal = GiTheme.spacing.universal20)) {
                HeadingMdLabel(state = TextLabelState("gikit.phoneSignIn.header"))
                VSpacer(GiTheme.spacing.universal24)
                EmailTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = TextFormFieldState("gikit.phoneSignIn.phoneField", typed, { typed = it }, testTags = TextLabelState.Tags("gisdk_phonesignin_phone_field")),
                )
                VSpacer(GiTheme.spacing.universal24)
                LoudButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState("gikit.phoneSignIn.continueButton", onClick = { if (typed.isNotBlank()) phoneNumber = typed.trim() }),
                )
            }
        }
    } else {
        BackHandler { phoneNumber = null }
        VerifyOtpScreen(
            verifyOtpViewModel = viewModel<VerifyOtpViewModel>(
                key = "phoneSignIn:$confirmed",
                factory = PhoneSignInVerifyViewModelFactory(VerifyOtpViewModel.LaunchParams(confirmed)),
            ),
            onAuthenticated = { onResult(PhoneSignInFlowResult.UserAuthenticated(AuthenticationMethod.PhoneNumber(newAccount = false))) },
            onPopBackStack = { phoneNumber = null },
        )
    }
}
