package com.veltavo.gi.presentation.flows

/**
 * The sub-flows of the unified authentication flow; each one's name is its navigation route.
 */
internal enum class UiFlows {
    PasswordSignIn,
    PasswordRegistration,
    PhoneOtpRegistration,
    PhoneSignIn,
    FacebookRecovery,
    ProfileSetup,
    EmailVerification,
    PasswordCodeReset,
}
