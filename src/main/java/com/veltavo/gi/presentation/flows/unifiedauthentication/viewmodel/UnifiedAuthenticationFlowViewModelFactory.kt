/*
 * Builds the unified flow's view model from the host's options and returns it for any requested
 * modelClass, which is why the cast is unchecked.
 */
package com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions

internal class UnifiedAuthenticationFlowViewModelFactory(
    private val options: UnifiedAuthenticationFlowOptions,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UnifiedAuthenticationFlowViewModel(options) as T
}
