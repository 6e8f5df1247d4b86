package com.veltavo.gi.api.ui

/**
 * [introductionHeader] replaces the lookup screen's header key when set.
 */
data class UnifiedAuthenticationFlowLayoutOptions(val introductionHeader: String? = null)
