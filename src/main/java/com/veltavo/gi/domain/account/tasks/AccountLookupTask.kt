package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.account.model.AccountLookupRequest
import com.veltavo.gi.domain.account.model.toAccountLookup
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult

/**
 * Looks an e-mail address or phone number up: which providers its account has, none when it has no
 * account.
 */
internal class AccountLookupTask(private val usersRepository: UsersRepository) {
    suspend operator fun invoke(request: AccountLookupRequest, arkoseChallengeResult: ArkoseChallengeResult?): Result<AccountLookup> =
        usersRepository.accountLookup(request, arkoseChallengeResult).map { it.toAccountLookup() }
}
