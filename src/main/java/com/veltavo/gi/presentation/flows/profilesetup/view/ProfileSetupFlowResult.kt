/*
 * Outcomes a profile setup flow reports: completed, or cancelled.
 */
package com.veltavo.gi.presentation.flows.profilesetup.view

sealed class ProfileSetupFlowResult {
    data object ProfileSetupCompleted : ProfileSetupFlowResult()

    data object UserCancelled : ProfileSetupFlowResult()
}
