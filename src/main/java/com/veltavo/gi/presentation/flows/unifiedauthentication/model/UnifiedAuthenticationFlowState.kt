package com.veltavo.gi.presentation.flows.unifiedauthentication.model

import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.presentation.arch.State

/**
 * What the unified flow knows so far: the looked-up account, the signed-in username and method, and a
 * reset token when the flow was opened from a reset link.
 */
internal data class UnifiedAuthenticationFlowState(
    val accountLookUp: AccountLookup? = null,
    val enablePhoneRegistration: Boolean = false,
    val username: String? = null,
    val authenticationMethod: AuthenticationMethod? = null,
    val resetPasswordToken: String? = null,
    val loading: Boolean = false,
) : State {
    fun isLoading(): Boolean = loading
}
