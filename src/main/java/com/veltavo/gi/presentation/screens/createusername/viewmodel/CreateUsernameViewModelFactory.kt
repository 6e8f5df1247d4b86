/*
 * Creates CreateUsernameViewModel with the suggested username and a users repository, which comes
 * from DI unless one is passed in. It returns this view model for any requested class through an
 * unchecked cast.
 */
package com.veltavo.gi.presentation.screens.createusername.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.di.DI

internal class CreateUsernameViewModelFactory(
    private val username: String,
    private val usersRepository: UsersRepository = DI.usersRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateUsernameViewModel(username, usersRepository) as T
}
