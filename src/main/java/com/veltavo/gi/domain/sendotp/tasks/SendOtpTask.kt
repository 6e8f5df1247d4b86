/*
 * Sends a one-time password through the auth repository as a TaskResult flow: Loading first, then
 * either Success or Failure.
 */
package com.veltavo.gi.domain.sendotp.tasks

import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.domain.common.model.emitFailure
import com.veltavo.gi.domain.common.model.emitLoading
import com.veltavo.gi.domain.common.model.emitSuccess
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.extensions.userMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SendOtpTask(private val authRepository: AuthRepository) {
    operator fun invoke(request: SendOtpRequest, arkoseChallengeResult: ArkoseChallengeResult?): Flow<TaskResult<Unit>> = flow {
        emitLoading()
        // The challenge result is passed on unchanged. On failure, the reason is the generic key
        // and the user message comes from the error.
        authRepository.sendOneTimePassword(request, arkoseChallengeResult)
            .onSuccess { emitSuccess(Unit) }
            .onFailure { emitFailure("gikit.error.generic.somethingWentWrong", it.userMessage(), it) }
    }
}
