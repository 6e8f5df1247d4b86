/*
 * Saves edited user info through the users repository and reports the outcome as a cold flow of
 * TaskResult values. Each collection emits Loading and awaits the update. It then emits Success
 * with Unit, or a Failure carrying a generic reason key, the error's user message and the error
 * itself.
 */
package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.account.model.UserInfo
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UpdateUserInfoTask(
    private val usersRepository: UsersRepository
) {
    companion object {
        private const val TAG = "UpdateUserInfoTask"
    }

    operator fun invoke(
        userInfo: UserInfo,
    ): Flow<TaskResult<Unit>> = flow {
        GiLog.i(TAG, "Update User Info Loading")
        emit(TaskResult.Loading())
        usersRepository.updateUserInfo(userInfo)
            .onSuccess {
                GiLog.i(TAG, "Update User Info Successful")
                emit(TaskResult.Success(Unit))
            }
            .onFailure { error ->
                GiLog.e(TAG, "Change Name failure. Error = $error")

                // Every failure shares the same reason key, so the specific cause travels only in
                // userMessage and error.
                emit(TaskResult.Failure(
                    reason = "gikit.error.generic.somethingWentWrong",
                    userMessage = error.userMessage(),
                    error = error
                ))
            }
    }
}
