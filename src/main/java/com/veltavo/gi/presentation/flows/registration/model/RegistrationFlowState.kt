/*
 * Holds the immutable state of the registration flow: the result it will report, an optional
 * account lookup, an optional phone-verification request, and what the flow shows. A new state
 * starts with loading shown and no lookup or request, and its result stays UserCancelled until it
 * is replaced.
 */
package com.veltavo.gi.presentation.flows.registration.model

import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.arch.State
import com.veltavo.gi.presentation.components.state.AlertDialogState

internal data class RegistrationFlowState internal constructor(
    val result: UserInterface.RegistrationResult = UserInterface.RegistrationResult.UserCancelled,
    val accountLookup: AccountLookup? = null,
    val flowUiState: FlowUiState = FlowUiState.Loading,
    val verifyPhoneNumberRequest: VerifyPhoneNumberRequest? = null,
) : State {

    /**
     * Exactly one of these is shown at a time; only Alert carries data, the dialog's state.
     */
    internal sealed class FlowUiState {
        data object Loading : FlowUiState()
        data object Content : FlowUiState()
        data class Alert(val state: AlertDialogState) : FlowUiState()
    }
}
