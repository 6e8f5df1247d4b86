/*
 * Lists the events the unified authentication flow's view model handles in onAction, which
 * navigates, updates the flow state or emits the flow result for each one. Data classes carry what
 * the step produced, and data objects carry nothing.
 */
package com.veltavo.gi.presentation.flows.unifiedauthentication.model

import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.domain.account.model.AccountLookup

internal sealed class UnifiedAuthenticationFlowAction {
    data class StartFlowAction(val point: UnifiedAuthenticationFlowEntryPoint) : UnifiedAuthenticationFlowAction()
    data object RestartFlowAction : UnifiedAuthenticationFlowAction()
    data object FinishFlowAction : UnifiedAuthenticationFlowAction()
    data object PopBackStackAction : UnifiedAuthenticationFlowAction()
    data object RecoveryFacebookAccountAction : UnifiedAuthenticationFlowAction()
    /**
     * The view model stores this lookup and its username in the flow state, and uses the lookup to
     * pick the next route.
     */
    data class AccountLookupCompletedAction(val accountLookup: AccountLookup) : UnifiedAuthenticationFlowAction()
    data object SignInWithPhoneNumberAction : UnifiedAuthenticationFlowAction()
    data class UserAuthenticatedAction(val authenticationMethod: AuthenticationMethod) : UnifiedAuthenticationFlowAction()
    data object EmailOtpSignInAction : UnifiedAuthenticationFlowAction()
    data object PasswordSignInAction : UnifiedAuthenticationFlowAction()
    data object ProfileSetupCompletedAction : UnifiedAuthenticationFlowAction()
}
