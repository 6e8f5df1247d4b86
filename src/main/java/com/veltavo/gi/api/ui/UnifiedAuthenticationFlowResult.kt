/*
 * The unified flow's outcome: authenticated with a method, or cancelled.
 */
package com.veltavo.gi.api.ui

sealed class UnifiedAuthenticationFlowResult {
    data class UserAuthenticated(val authenticationMethod: AuthenticationMethod) : UnifiedAuthenticationFlowResult()

    data object UserCancelled : UnifiedAuthenticationFlowResult()
}
