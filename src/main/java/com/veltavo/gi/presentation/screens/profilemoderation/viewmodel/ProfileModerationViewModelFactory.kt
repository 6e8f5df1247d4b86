/*
 * Builds a ProfileModerationViewModel with the given username and returns it unchecked-cast to
 * whatever class is requested.
 */
package com.veltavo.gi.presentation.screens.profilemoderation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ProfileModerationViewModelFactory(private val username: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileModerationViewModel(username) as T
}
