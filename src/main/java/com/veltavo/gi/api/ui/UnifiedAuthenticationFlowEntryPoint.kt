package com.veltavo.gi.api.ui

/**
 * Where the unified flow starts: the account lookup, or straight at phone sign-in.
 */
enum class UnifiedAuthenticationFlowEntryPoint { AccountLookup, PhoneSignIn }
