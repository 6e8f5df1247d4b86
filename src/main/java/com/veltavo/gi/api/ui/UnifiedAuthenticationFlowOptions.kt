package com.veltavo.gi.api.ui

/**
 * [finishAccountCreationPostUsername] ends account creation once the username is set, without the
 * moderation step; [enablePhoneRegistration] lets a phone number create an account.
 */
data class UnifiedAuthenticationFlowOptions(
    val finishAccountCreationPostUsername: Boolean = false,
    val enablePhoneRegistration: Boolean = false,
)
