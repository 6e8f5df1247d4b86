/*
 * Signs in with a phone number in two steps chosen by one saved value. While no number is
 * confirmed, the phone entry screen and its view model run, and their OtpVerification event stores
 * the number, which switches to the code screen. On the code screen, back or a pop clears the
 * number, which brings the entry step back; a verified code reports an authenticated result for an
 * existing account.
 */
package com.veltavo.gi.presentation.flows.phonesignin.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyMobile
import com.veltavo.gi.presentation.screens.phoneentry.viewmodel.PhoneEntryViewModel
import com.veltavo.gi.presentation.screens.phoneentry.viewmodel.PhoneSignInEntryViewModel
import com.veltavo.gi.presentation.screens.phoneentry.viewmodel.PhoneSignInEntryViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.view.VerifyOtpScreen
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneSignInVerifyViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel

/**
 * Outcomes of the phone sign-in flow.
 */
sealed class PhoneSignInFlowResult {
    data class UserAuthenticated(val authenticationMethod: AuthenticationMethod) : PhoneSignInFlowResult()
    data object UserCancelled : PhoneSignInFlowResult()
}

/**
 * Signs in with a phone number: the number, looked up by the phone entry screen, then the code texted
 * to it.
 */
@Composable
internal fun PhoneSignInFlow(onResult: (PhoneSignInFlowResult) -> Unit) {
    // rememberSaveable keeps the confirmed number across activity recreation, so the user stays on
    // the code step.
    var phoneNumber by rememberSaveable { mutableStateOf<String?>(null) }
    // The delegated var cannot be smart-cast, so this local val carries the non-null number into
    // the else branch.
    val confirmed = phoneNumber
    if (confirmed == null) {
        // A fixed key means returning from the code step reuses the same entry view model and its
        // typed number.
        val entry: PhoneSignInEntryViewModel = viewModel(key = "phoneSignInEntry", factory = PhoneSignInEntryViewModelFactory())
        val state by entry.contentState.collectAsState()
        // On the entry step, back leaves the flow.
        BackHandler { onResult(PhoneSignInFlowResult.UserCancelled) }
        // A confirmed number moves the flow to the code step; Dismiss cancels the whole flow.
        DisposableEventObserverEffect(entry.navigationEvents) { event ->
            when (event) {
                is PhoneEntryViewModel.NavigationEvent.OtpVerification -> phoneNumber = event.request.phoneNumber
                PhoneEntryViewModel.NavigationEvent.Dismiss -> onResult(PhoneSignInFlowResult.UserCancelled)
                is PhoneEntryViewModel.NavigationEvent.OpenUrlLink -> Unit
            }
        }
        PhoneEntryBodyMobile(null, state, { onResult(PhoneSignInFlowResult.UserCancelled) }, currentComposer, 0, 1)
    } else {
        // On the code step, back returns to the entry step instead of leaving.
        BackHandler { phoneNumber = null }
        // The verify view model is keyed by the number, so a different number starts a fresh
        // verification.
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
