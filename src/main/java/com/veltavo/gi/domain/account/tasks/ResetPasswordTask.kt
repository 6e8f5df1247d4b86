/*
 * Wraps a password-reset request for a username in a cold flow that reports progress as TaskResult
 * values. Each collection logs and emits Loading first, then awaits the repository call and emits
 * one Success or Failure depending on the returned Result, so a collector normally sees two values
 * per run.
 */
package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ResetPasswordTask(
    private val usersRepository: UsersRepository
) {
    companion object {
        private const val TAG = "ResetPasswordTask"
    }

    /**
     * arkoseChallengeResult may be null and is passed to the repository as it is.
     */
    operator fun invoke(
        username: String,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Flow<TaskResult<Unit>> = flow {
        GiLog.d(TAG, "Password reset loading")
        emit(TaskResult.Loading())
        usersRepository.resetPassword(
            username = username,
            arkoseChallengeResult = arkoseChallengeResult
        ).onSuccess {
            GiLog.d(TAG, "Password reset success")
            emit(TaskResult.Success(Unit))
        }.onFailure { error ->
            GiLog.d(TAG, "Password reset failure. Error = $error")

            emit(TaskResult.Failure(
                "gikit.error.generic.somethingWentWrong",
                error.userMessage(),
                error
            ))
        }
    }
}
